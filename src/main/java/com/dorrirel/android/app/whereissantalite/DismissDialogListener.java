/*
 * Closes the dialog whose button was pressed by cancelling it, whatever button value arrives in
 * which.
 */
package com.dorrirel.android.app.whereissantalite;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final NetworkTimeManager owner;
	
	DismissDialogListener(NetworkTimeManager owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
