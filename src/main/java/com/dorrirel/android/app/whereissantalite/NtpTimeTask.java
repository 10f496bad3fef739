package com.dorrirel.android.app.whereissantalite;

import android.os.AsyncTask;

import com.dorrirel.android.app.whereissantalite.ntp.NtpClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Fetches network time in doInBackground, off the main thread, and applies the offset in
 * onPostExecute, on the main thread.
 */
final class NtpTimeTask extends AsyncTask<Void, Void, Long> 
{
	final NetworkTimeManager owner;
	
	NtpTimeTask(NetworkTimeManager owner) {
		super();
		this.owner = owner;
	}
	@Override
	protected Long doInBackground(Void... params) {
		List<String> serviceList = new ArrayList<String>();
		
		serviceList.add("0.pool.ntp.org");
		serviceList.add("1.pool.ntp.org");
		serviceList.add("2.pool.ntp.org");
		serviceList.add("3.pool.ntp.org");
		serviceList.add("0.US.pool.ntp.org");
		serviceList.add("1.US.pool.ntp.org");
		serviceList.add("2.US.pool.ntp.org");
		serviceList.add("3.US.pool.ntp.org");
		serviceList.add("asia.pool.ntp.org");
		serviceList.add("europe.pool.ntp.org");
		serviceList.add("north-america.pool.ntp.org");
		serviceList.add("oceania.pool.ntp.org");
		serviceList.add("south-america.pool.ntp.org");
		serviceList.add("time.apple.com");
				
		NtpClient client = new NtpClient();
		boolean success = false;
		// try these three random services only before giving up.
		Collections.shuffle(serviceList);
		Long serverMillis = 0L; // 0 when no server answered
		
		// The list must keep at least three entries, or get(i) throws IndexOutOfBoundsException.
		for (int i = 0; i < 3; i++) {
			// The first success ends the loop; a failure moves on to the next shuffled server.
			success = client.requestTime(serviceList.get(i), SantaUtils.ntpTimeoutMs);
			if (success) {
				serverMillis = client.getNtpTime(); // Server time
				break;
			}
		}
		return serverMillis;
	}
	
	@Override
    protected void onPostExecute(Long serverMillis) {
		// 0: no server answered, so the stored adjustment and check time stay as they were.
		if (serverMillis != 0) applyTimeOffset(serverMillis);
    }
	
	protected void applyTimeOffset(Long serverMillis) {
		
		long delta;
		long deviceSeconds;
		long serverSeconds;
		
		// Compare actual differences between normalized utc.
		Date deviceTime = new Date();
		// Both sides are cut to whole seconds: device 1,000,000,999 ms gives 1,000,000 s, server
		// 1,000,005,200 ms gives 1,000,005 s, so delta is 5.
		deviceSeconds = deviceTime.getTime() / 1000L; // drop millis
		serverSeconds = serverMillis / 1000L;

		// A positive delta means the server is ahead of the device clock.
		delta = serverSeconds - deviceSeconds;
		NetworkTimeManager.getInstance().getTimeSource().setSecondAdjust(delta); // Apply adjustment
		// This resets the time that checkTimeAccuracy measures from, so the next resync waits
		// another SantaUtils.timeResyncHours hours.
		NetworkTimeManager.getInstance().getTimeSource().updateLastCheckTime();
    }
}
