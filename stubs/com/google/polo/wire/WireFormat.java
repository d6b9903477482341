/* Stand-in for the Polo pairing library (not served): its two wire formats. JSON: a 4-byte length, then
   {"protocol_version":1,"status":200,"type":T,"payload":{...}}; protocol buffers (the v2 remote): a varint
   length, then the outer message with the version (1), status (2) and the message in field T. The client
   is the input device (role 1). */
package com.google.polo.wire;

import com.google.polo.pairing.PairingContext;
import com.google.polo.pairing.message.EncodingOption;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the pairing client's messages and checks the TV's answers, over the streams of a
 * PairingContext, in one of two framings chosen by the enum value. Each send builds the message
 * body, wraps it in an envelope carrying status 200 and the message type, and writes it with a
 * length prefix: a 4-byte big-endian int for JSON, a varint for protocol buffers. Options and
 * configuration always name role 1. Each receive reads one framed envelope and throws IOException
 * unless the status is 200 and the type matches the one expected.
 */
public enum WireFormat {
    JSON, PROTOCOL_BUFFERS;

    public PoloWireInterface getWireInterface(PairingContext context) {
        return this == JSON ? new JsonWire(context) : new ProtoWire(context);
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    static final class JsonWire implements PoloWireInterface {
        private final PairingContext context;

        JsonWire(PairingContext context) { this.context = context; }

        private static JSONObject encoding(EncodingOption option) throws JSONException {
            return new JSONObject().put("type", option.getType().ordinal()).put("symbol_length", option.getSymbolLength());
        }

        private static JSONArray encodings(List<EncodingOption> options) throws JSONException {
            JSONArray array = new JSONArray();
            for (EncodingOption option : options) array.put(encoding(option));
            return array;
        }

        private void send(int type, JSONObject payload) throws IOException {
            try {
                byte[] body = new JSONObject().put("protocol_version", 1).put("status", 200)
                        .put("type", type).put("payload", payload).toString().getBytes("UTF-8");
                DataOutputStream out = new DataOutputStream(context.getOutputStream());
                out.writeInt(body.length);
                out.write(body);
                out.flush();
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        public void sendPairingRequest(String serviceName, String clientName) throws IOException {
            try {
                send(PAIRING_REQUEST, new JSONObject().put("service_name", serviceName).put("client_name", clientName));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        public void sendOptions(List<EncodingOption> input, List<EncodingOption> output) throws IOException {
            try {
                send(OPTIONS, new JSONObject().put("input_encodings", encodings(input))
                        .put("output_encodings", encodings(output)).put("preferred_role", 1));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        public void sendConfiguration(EncodingOption encoding) throws IOException {
            try {
                send(CONFIGURATION, new JSONObject().put("encoding", encoding(encoding)).put("client_role", 1));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        public void sendSecret(byte[] secret) throws IOException {
            try {
                send(SECRET, new JSONObject().put("secret", hex(secret)));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        /**
         * Unlike the Polo library, whose adapters parse each answer into a message object, this
         * stub keeps only the status and type of the frame it reads and drops the payload.
         */
        public void receive(int expectedType) throws IOException {
            DataInputStream in = new DataInputStream(context.getInputStream());
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            try {
                JSONObject message = new JSONObject(new String(body, "UTF-8"));
                int status = message.getInt("status");
                int type = message.optInt("type", -1);
                if (status != 200 || type != expectedType) {
                    throw new IOException("Polo status " + status + ", type " + type);
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
    }

    static final class ProtoWire implements PoloWireInterface {
        private final PairingContext context;

        ProtoWire(PairingContext context) { this.context = context; }

        private static void varint(OutputStream out, long value) throws IOException {
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }

        private static void intField(ByteArrayOutputStream out, int field, long value) throws IOException {
            varint(out, field << 3);
            varint(out, value);
        }

        private static void bytesField(ByteArrayOutputStream out, int field, byte[] value) throws IOException {
            varint(out, (field << 3) | 2);
            varint(out, value.length);
            out.write(value);
        }

        private static byte[] encoding(EncodingOption option) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            intField(out, 1, option.getType().ordinal());
            intField(out, 2, option.getSymbolLength());
            return out.toByteArray();
        }

        private void send(int type, byte[] message) throws IOException {
            ByteArrayOutputStream outer = new ByteArrayOutputStream();
            intField(outer, 1, 2);
            intField(outer, 2, 200);
            bytesField(outer, type, message);
            OutputStream out = context.getOutputStream();
            varint(out, outer.size());
            outer.writeTo(out);
            out.flush();
        }

        public void sendPairingRequest(String serviceName, String clientName) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bytesField(out, 1, serviceName.getBytes("UTF-8"));
            bytesField(out, 2, clientName.getBytes("UTF-8"));
            send(PAIRING_REQUEST, out.toByteArray());
        }

        public void sendOptions(List<EncodingOption> input, List<EncodingOption> output) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (EncodingOption option : input) bytesField(out, 1, encoding(option));
            for (EncodingOption option : output) bytesField(out, 2, encoding(option));
            intField(out, 3, 1);
            send(OPTIONS, out.toByteArray());
        }

        public void sendConfiguration(EncodingOption encoding) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bytesField(out, 1, encoding(encoding));
            intField(out, 2, 1);
            send(CONFIGURATION, out.toByteArray());
        }

        public void sendSecret(byte[] secret) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bytesField(out, 1, secret);
            send(SECRET, out.toByteArray());
        }

        private static long readVarint(InputStream in) throws IOException {
            long value = 0;
            for (int shift = 0; ; shift += 7) {
                int b = in.read();
                if (b < 0) throw new IOException("Polo stream ended");
                value |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) return value;
            }
        }

        /**
         * As in the JSON receive, only the status (field 2) and the type are kept. The type is
         * taken as the number of any length-delimited field numbered 10 or more, and the payload
         * bytes are skipped.
         */
        public void receive(int expectedType) throws IOException {
            InputStream stream = context.getInputStream();
            byte[] body = new byte[(int) readVarint(stream)];
            new DataInputStream(stream).readFully(body);
            java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(body);
            long status = 0;
            int type = -1;
            while (in.available() > 0) {
                long key = readVarint(in);
                int field = (int) (key >>> 3);
                int wire = (int) (key & 7);
                if (wire == 0) {
                    long value = readVarint(in);
                    if (field == 2) status = value;
                } else if (wire == 2) {
                    in.skip(readVarint(in));
                    if (field >= 10) type = field;
                } else {
                    throw new IOException("Polo wire type " + wire);
                }
            }
            if (status != 200 || type != expectedType) {
                throw new IOException("Polo status " + status + ", type " + type);
            }
        }
    }
}
