/*
 * Applies one of five conversions, chosen by kind, to the incoming value using the object captured
 * at construction. Kinds 0 to 2 turn raw bytes, a socket failure or any throwable into a side
 * effect plus a fixed result. Kind 3 checks a response's status ordinal and either passes the
 * response through or reports a code and throws. Any other kind returns its input unchanged.
 */
package app.core;

import dramerex.a63;
import dramerex.jt3;
import dramerex.mm2;
import dramerex.qm1;
import dramerex.vi3;
import dramerex.vm3;
import dramerex.wm3;
import dramerex.xm3;
import dramerex.yk0;
import dramerex.yl0;
import dramerex.zm3;

import java.net.SocketException;

import app.function.Transformer;
import app.pipeline.PipelineResult;
import app.pipeline.PipelineStage;

public final class ResultMapper implements Transformer {
    public final int kind;
    public final Object value;

    public ResultMapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(Object original) {
        Object captured = this.value;
        switch (kind) {
            case 0:
                byte[] data = (byte[]) original;
                a63 request = (a63) captured;
                jt3 headers = new jt3();
                // Sends the bytes along with a fresh jt3 and the flag true; this transform itself
                // returns null.
                request.a(headers, data, true);
                return null;
            case 1:
                SocketException ex = (SocketException) original;
                mm2 logger = (mm2) captured;
                // Records the socket-exception event, then replaces the failure with a yl0
                // carrying status 13, so the exception is not rethrown.
                logger.g.b(yk0.EVENT_ID_ORCAS_FETCHER_PROGRAM_SOCKET_EXCEPTION);
                ProgramResultBuilder errBuilder = yl0.s();
                errBuilder.setStatus(13);
                return (yl0) errBuilder.build();
            case 2:
                Throwable throwable = (Throwable) original;
                vi3 wrapper = (vi3) captured;
                ((qm1) wrapper.a).a(20308, -1L, null, throwable);
                return new byte[0];
            case 3:
                yl0 resp = (yl0) original;
                zm3 network = (zm3) captured;
                int rcode = ErrorCodeMapper.ordinalOf(resp.q$1());
                vi3 tracker = network.d;
                // Ordinals 1 and 2 return the response unchanged. Ordinal 3 reports 1003 and
                // throws xm3, 12 reports 1004 and throws vm3, and 0 and 4 to 11 report 1004 and
                // throw wm3. Each message is built from "r: " and the ordinal, so ordinal 7 yields
                // a wm3.
                switch (rcode) {
                    case 1:
                    case 2:
                        return resp;
                    case 3:
                        ((qm1) tracker.a).a(1003, -1L, "" + ErrorCodeMapper.ordinalOf(resp.q$1()), null);
                        throw new xm3(ConfigRegistry.appendNumber("r: ", ErrorCodeMapper.ordinalOf(resp.q$1())));
                    case 12:
                        ((qm1) tracker.a).a(1004, -1L, "" + ErrorCodeMapper.ordinalOf(resp.q$1()), null);
                        throw new vm3(ConfigRegistry.appendNumber("r: ", ErrorCodeMapper.ordinalOf(resp.q$1())));
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        ((qm1) tracker.a).a(1004, -1L, "" + ErrorCodeMapper.ordinalOf(resp.q$1()), null);
                        throw new wm3(ConfigRegistry.appendNumber("r: ", ErrorCodeMapper.ordinalOf(resp.q$1())));
                    default:
                        // Ordinals outside 0 to 12 end in IncompatibleClassChangeError.
                        throw new IncompatibleClassChangeError();
                }
            default:
                PipelineResult result = (PipelineResult) original;
                ((PipelineStage) captured).getClass();
                return result;
        }
    }

}
