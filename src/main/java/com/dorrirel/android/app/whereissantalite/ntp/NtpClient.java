/*
 * Does one SNTP exchange over UDP and keeps the corrected server time. requestTime builds a
 * 48-byte client packet stamped with the local clock and sends it. It checks the answer's header
 * and echoed timestamp, then works out the clock offset from the four timestamps and stores the
 * result in ntpTime, which getNtpTime returns. A failed or rejected exchange leaves ntpTime as it
 * was, so callers must read it only after requestTime returned true.
 */
package com.dorrirel.android.app.whereissantalite.ntp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * SNTP client (RFC 4330): one request to a time server on UDP port 123. After a successful
 * requestTime, getNtpTime gives the server's time, corrected for the round trip.
 */
public final class NtpClient {

    private static final int NTP_PORT = 123;
    private static final int PACKET_SIZE = 48;
    /**
     * Byte offsets of the 64-bit timestamps in the packet; each is 32 bits of seconds followed by
     * 32 bits of binary fraction, big-endian.
     */
    private static final int ORIGINATE_OFFSET = 24;
    private static final int RECEIVE_OFFSET = 32;
    private static final int TRANSMIT_OFFSET = 40;
    private static final int MODE_CLIENT = 3;
    private static final int MODE_SERVER = 4;
    /**
     * Goes into bits 3 to 5 of the first byte, above the 3-bit mode.
     */
    private static final int VERSION = 3;
    // Seconds from 1900-01-01, where NTP time starts, to 1970-01-01.
    private static final long SECONDS_1900_TO_1970 = 2208988800L;

    /**
     * Milliseconds since 1970; 0 until a request succeeds, and unchanged by later failures.
     */
    private long ntpTime;

    /**
     * Sends one request and waits up to timeoutMs for the answer.
     * @return true when a valid answer came; getNtpTime then holds the server's time
     */
    public boolean requestTime(String host, int timeoutMs) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeoutMs);
            // Connected, so an unreachable port fails at once instead of waiting for the timeout.
            socket.connect(InetAddress.getByName(host), NTP_PORT);
            byte[] request = new byte[PACKET_SIZE];
            // Leap bits stay 0; version 3 shifted left by three, ORed with mode 3, gives 27 as the
            // first byte.
            request[0] = (byte) (VERSION << 3 | MODE_CLIENT);
            long requestTime = System.currentTimeMillis();
            // The server copies this transmit field into its originate field, which the check
            // below compares.
            writeTimestamp(request, TRANSMIT_OFFSET, requestTime);
            socket.send(new DatagramPacket(request, PACKET_SIZE));

            byte[] answer = new byte[PACKET_SIZE];
            DatagramPacket packet = new DatagramPacket(answer, PACKET_SIZE);
            // Blocks until an answer or the timeout; a timeout throws SocketTimeoutException, an
            // IOException, so the method returns false.
            socket.receive(packet);
            long responseTime = System.currentTimeMillis();

            // The top two bits are the leap indicator and the low three the mode; the stratum is
            // the second byte, read unsigned.
            int leap = (answer[0] >> 6) & 3;
            int mode = answer[0] & 7;
            int stratum = answer[1] & 0xff;
            // The answer must come from a synchronised server and echo this request's timestamp.
            if (packet.getLength() < PACKET_SIZE || leap == 3 || mode != MODE_SERVER
                    || stratum < 1 || stratum > 15
                    || readUnsigned32(answer, ORIGINATE_OFFSET) != readUnsigned32(request, TRANSMIT_OFFSET)
                    || readUnsigned32(answer, ORIGINATE_OFFSET + 4) != readUnsigned32(request, TRANSMIT_OFFSET + 4)) {
                return false;
            }
            long receiveTime = readTimestamp(answer, RECEIVE_OFFSET);
            long transmitTime = readTimestamp(answer, TRANSMIT_OFFSET);
            // The server's clock minus this one, with the network delay split evenly both ways.
            long clockOffset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
            // For example, request at 1000, server receive 1600, server transmit 1610 and response
            // at 1020 give ((600) + (590)) / 2 = 595, so ntpTime is 1615: the server's send time
            // plus half of the 10 ms spent on the wire.
            ntpTime = responseTime + clockOffset;
            return true;
        } catch (IOException ex) {
            return false;
        } finally {
            // Runs on every exit, including the early return false and exceptions; socket is null
            // only if the DatagramSocket constructor threw.
            if (socket != null) socket.close();
        }
    }

    /**
     * @return the server's time in milliseconds since 1970, from the last successful request
     */
    public long getNtpTime() {
        return ntpTime;
    }

    /**
     * Converts an NTP timestamp to Unix milliseconds: seconds minus the 1900-to-1970 gap, times
     * 1000, plus the fraction scaled from units of 2^-32 s, so a fraction of 0x80000000 adds 500
     * ms.
     */
    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - SECONDS_1900_TO_1970) * 1000 + fraction * 1000 / 0x100000000L;
    }

    /**
     * Inverse of readTimestamp: for millis 1500, seconds becomes 1 + SECONDS_1900_TO_1970 and
     * fraction 500 * 2^32 / 1000 = 0x80000000; the product stays below 2^42, well inside a long.
     */
    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000 + SECONDS_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        // Fills each 4-byte field from its last byte backwards, taking the low 8 bits and then
        // shifting right, which gives big-endian order; bits above 32 are dropped.
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            buffer[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }

    /**
     * Big-endian read of four bytes; the & 0xff stops sign extension, so the result is always
     * between 0 and 2^32 - 1.
     */
    private static long readUnsigned32(byte[] buffer, int offset) {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (buffer[offset + i] & 0xff);
        }
        return value;
    }
}
