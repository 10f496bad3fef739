package com.google.android.gms.maps.a;

import android.os.IInterface;

public abstract interface r
  extends IInterface
{
  public abstract com.google.android.gms.a.a a(com.google.android.gms.maps.model.a.f marker);
  
  public abstract com.google.android.gms.a.a b(com.google.android.gms.maps.model.a.f marker);
}
