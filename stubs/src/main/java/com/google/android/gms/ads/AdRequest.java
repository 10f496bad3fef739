// Stand-in for the AdMob SDK's ad request (not served on any registry).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;

/**
 * What a banner asks for: extras for each ad network adapter and the child-directed tag.
 */
public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private final HashMap<Class<?>, Bundle> networkExtras;
    private final boolean childDirected;

    /**
     * This stub keeps only the network extras and the child-directed tag; the SDK's other builder
     * settings are absent.
     */
    private AdRequest(Builder builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
        childDirected = builder.childDirected;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public boolean isTaggedForChildDirectedTreatment() {
        return childDirected;
    }

    public static final class Builder {

        private final HashMap<Class<?>, Bundle> networkExtras = new HashMap<>();
        private boolean childDirected;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean tag) {
            childDirected = tag;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
