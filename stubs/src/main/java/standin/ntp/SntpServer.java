// Stand-in for the public NTP pool, which can't be reached here: a small SNTP server (RFC 4330)
// on 127.0.0.1 port 123 that answers with this machine's clock, shifted by the seconds given at
// its start. stubs/hosts points the pool's names at it.
package standin.ntp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

public final class SntpServer implements AutoCloseable {

    private static final int PACKET_SIZE = 48;
    private static final int MODE_CLIENT = 3;
    private static final int MODE_SERVER = 4;
    private static final long SECONDS_1900_TO_1970 = 2208988800L;

    private final DatagramSocket socket;
    private final long shiftMillis;

    /**
     * Starts answering at once, on a thread of its own, until close.
     * @param shiftSeconds added to this machine's clock in every answer
     */
    public SntpServer(long shiftSeconds) throws IOException {
        shiftMillis = shiftSeconds * 1000;
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 123));
        Thread thread = new Thread(this::serve, "sntp-server");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        byte[] buffer = new byte[PACKET_SIZE];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, PACKET_SIZE);
                socket.receive(packet);
                long received = System.currentTimeMillis() + shiftMillis;
                if (packet.getLength() < PACKET_SIZE || (buffer[0] & 7) != MODE_CLIENT) {
                    continue;
                }
                int version = (buffer[0] >> 3) & 7;
                // The client's transmit time goes back as the originate time.
                System.arraycopy(buffer, 40, buffer, 24, 8);
                buffer[0] = (byte) (version << 3 | MODE_SERVER);
                // This answer claims stratum 1 with the local-clock reference and zero root delay
                // and dispersion, as though its clock were the primary source. Servers in the
                // public pool most often sync to upstream servers and report a higher stratum with
                // nonzero root distance.
                buffer[1] = 1; // stratum 1: its own clock is the reference
                buffer[3] = (byte) -20; // precision, about a microsecond
                for (int i = 4; i < 12; i++) {
                    buffer[i] = 0; // root delay and dispersion
                }
                System.arraycopy("LOCL".getBytes("US-ASCII"), 0, buffer, 12, 4);
                writeTimestamp(buffer, 16, received);
                writeTimestamp(buffer, 32, received);
                writeTimestamp(buffer, 40, System.currentTimeMillis() + shiftMillis);
                socket.send(new DatagramPacket(buffer, PACKET_SIZE, packet.getSocketAddress()));
            } catch (IOException ex) {
                // closed, or one bad exchange: the loop decides
            }
        }
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        ByteBuffer.wrap(buffer)
                .putInt(offset, (int) (millis / 1000 + SECONDS_1900_TO_1970))
                .putInt(offset + 4, (int) ((millis % 1000) * 0x100000000L / 1000));
    }

    @Override
    public void close() {
        socket.close();
    }
}
