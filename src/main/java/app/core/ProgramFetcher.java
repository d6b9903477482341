/*
 * Runs one program-fetch step chosen by kind. Kind 0 drops its Void input and returns the stored
 * Payload, kind 1 fetches a program through a qt0 client and answers with a yl0, and other kinds
 * hand the rm2 input to a ProgramProcessor. For kind 1 the km2 target supplies the context, keyset
 * supplier, tracer, client config and file holder. Each outcome, including no update, parse
 * failure, empty bytecode, a failed signature check or success, becomes a yl0 carrying a numeric
 * status.
 */
package app.core;

import dramerex.au0;
import dramerex.fk;
import dramerex.km2;
import dramerex.nl0;
import dramerex.qm1;
import dramerex.qt0;
import dramerex.rm2;
import dramerex.sh3;
import dramerex.sm2;
import dramerex.sq;
import dramerex.tt0;
import dramerex.uo3;
import dramerex.vi3;
import dramerex.vm2;
import dramerex.xm2;
import dramerex.yi1;
import dramerex.yk0;
import dramerex.yl0;

import android.content.Context;
import android.text.TextUtils;

import app.util.Function;
import app.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

public final class ProgramFetcher implements Function {
    /**
     * The target must match the kind: a Payload for 0, a km2 for 1, a ProgramProcessor otherwise,
     * or the cast in apply throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ProgramFetcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                // FutureChainer uses this after the load future completes, so the input is
                // discarded and the captured payload becomes the result.
                Void ignored = (Void) input;
                return (Payload) this.target;
            }
            case 1: {
                rm2 currentProgram = (rm2) input;
                km2 fetchContext = (km2) this.target;
                Supplier2 keysetSupplier = fetchContext.b;
                // Name and checksum of the program already held; they go into the request and are
                // compared with the fetched header below.
                String programName = currentProgram.r().r();
                String programChecksum = currentProgram.r().o();
                yk0 invocationEvent = yk0.EVENT_ID_DG_FETCHER_GASS_CLIENT_INVOCATION;
                vi3 tracer = fetchContext.d;
                EmptyMarker2 reporter = tracer.a;
                // span.b() runs before the client is built, and span.a() closes the span on both
                // paths: the catch records the throwable, rethrows it and closes in finally, while
                // the normal path closes right after the try.
                sh3 span = new sh3(invocationEvent, tracer.b, reporter);
                vm2 fetchResult;
                try {
                    span.b();
                    Context context = fetchContext.a;
                    fk keyset = (fk) keysetSupplier.get();
                    ClientConfig clientConfig = fetchContext.g;
                    qt0 client = new qt0(context, keyset, programName, programChecksum, clientConfig);
                    long requestTime = client.i;
                    try {
                        // Waits at most 50000 ms; a timeout gives null, an interruption logs 2009
                        // and also gives null, and 3004 is logged after the wait either way.
                        fetchResult = (vm2) client.f.poll(50000, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        client.a(2009, requestTime, e);
                        fetchResult = null;
                    }
                    client.a(3004, requestTime, null);
                    // A missing result becomes a vm2 built from null, 1 and 1, so the status
                    // checks below always have an object to read.
                    if (fetchResult == null) {
                        fetchResult = new vm2(null, 1, 1);
                    }
                } catch (Throwable e) {
                    try {
                        span.a(e);
                        throw e;
                    } finally {
                        span.a();
                    }
                }
                span.a();
                int status = fetchResult.c;
                yl0 response;
                // Fetch status 2 answers at once with response status 4 and the no-update event,
                // without reading any program bytes.
                if (status == 2) {
                    tracer.b(yk0.EVENT_ID_DG_FETCHER_PROGRAM_NO_UPDATE);
                    ResponseBuilder builder = yl0.s();
                    builder.setStatus(4);
                    response = (yl0) builder.a();
                } else {
                    byte[] programBytes = fetchResult.b;
                    // Null or empty bytes give status 8; otherwise the bytes are parsed, with a
                    // parse error giving 9 and a NullPointerException giving 10.
                    if (programBytes != null && programBytes.length != 0) {
                        tt0 bundle;
                        try {
                            // Lets the parse exception be caught even where the parser does not declare it
                            if (false) {
                                throw (yi1) null;
                            }
                            bundle = tt0.a(programBytes, nl0.b());
                        } catch (yi1 e) {
                            yk0 unspecified = yk0.EVENT_ID_UNSPECIFIED;
                            ((qm1) reporter).a(15204, -1L, null, e);
                            ResponseBuilder builder = yl0.s();
                            builder.setStatus(9);
                            return (yl0) builder.a();
                        } catch (NullPointerException e) {
                            tracer.b(yk0.EVENT_ID_DG_FETCHER_NPE_PARSING_GASS_PROGRAM);
                            ResponseBuilder builder = yl0.s();
                            builder.setStatus(10);
                            return (yl0) builder.a();
                        }
                        // The header needs a non-empty name and checksum and the program blob must
                        // be non-empty, else status 11 with the empty-bytecode event.
                        if (!bundle.p().r().isEmpty() && !bundle.p().o().isEmpty() && bundle.o().c().length != 0) {
                            // The program counts as new when the held one equals rm2.q() or its
                            // name or checksum differs; an identical pair gives status 11 with the
                            // same-checksum event.
                            if (currentProgram.equals(rm2.q())
                                    || !TextUtils.equals(currentProgram.r().r(), bundle.p().r())
                                    || !TextUtils.equals(currentProgram.r().o(), bundle.p().o())) {
                                // Only fetch status 4 is verified: the verification bytes are
                                // written to the holder's file and checked by uo3.a. A write or
                                // check error logs 2026 and counts as unverified, and an
                                // unverified program gets status 12.
                                if (status == 4) {
                                    byte[] verificationBytes = bundle.q().c();
                                    xm2 fileHolder = fetchContext.f;
                                    fileHolder.getClass();
                                    File file = fileHolder.a;
                                    boolean verified;
                                    try {
                                        FileUtils.prepare(file);
                                        FileUtils.write(file, verificationBytes);
                                        fileHolder.b.getClass();
                                        verified = uo3.a(file);
                                    } catch (GeneralSecurityException | IOException e) {
                                        yk0 unspecified = yk0.EVENT_ID_UNSPECIFIED;
                                        ((qm1) fileHolder.c.a).a(2026, -1L, null, e);
                                        verified = false;
                                    }
                                    try {
                                        // The file is deleted whatever the check found; a
                                        // SecurityException here is swallowed and leaves the
                                        // outcome unchanged.
                                        file.delete();
                                    } catch (SecurityException e) {
                                        // the temporary file is left behind
                                    }
                                    if (!verified) {
                                        tracer.b(yk0.EVENT_ID_DG_FETCHER_PROGRAM_SIGNATURE_VERIFICATION_FAILURE);
                                        ResponseBuilder builder = yl0.s();
                                        builder.setStatus(12);
                                        return (yl0) builder.a();
                                    }
                                }
                                ResponseBuilder builder = yl0.s();
                                int resultStatus;
                                // Fetch status 3 maps to 2, 4 to 3, 6 to 5 and anything else to 1;
                                // a verified status-4 fetch is thus answered with 3.
                                switch (status) {
                                    case 2: {
                                        resultStatus = 4;
                                        break;
                                    }
                                    case 3: {
                                        resultStatus = 2;
                                        break;
                                    }
                                    case 4: {
                                        resultStatus = 3;
                                        break;
                                    }
                                    case 6: {
                                        resultStatus = 5;
                                        break;
                                    }
                                    default: {
                                        resultStatus = 1;
                                    }
                                }
                                builder.setStatus(resultStatus);
                                // The new rm2 takes the fetched header and field a of the keyset
                                // read now from the supplier, with bit 1 ORed into its flag field.
                                au0 infoBuilder = rm2.t();
                                sm2 header = bundle.p();
                                infoBuilder.b();
                                ((rm2) infoBuilder.b).a(header);
                                fk currentKeyset = (fk) keysetSupplier.get();
                                infoBuilder.b();
                                rm2 info = (rm2) infoBuilder.b;
                                info.getClass();
                                rm2.OooO0Oo(info, currentKeyset.a);
                                rm2.OooO0o0(info, rm2.OooO0O0(info) | 1);
                                rm2 builtInfo = (rm2) infoBuilder.a();
                                builder.b();
                                ((yl0) builder.b).a(builtInfo);
                                sq verificationBlob = bundle.q();
                                builder.b();
                                ((yl0) builder.b).b(verificationBlob);
                                sq programBlob = bundle.o();
                                builder.b();
                                ((yl0) builder.b).a(programBlob);
                                return (yl0) builder.a();
                            }
                            tracer.b(yk0.EVENT_ID_DG_FETCHER_PROGRAM_SAME_CHECKSUM);
                        } else {
                            tracer.b(yk0.EVENT_ID_DG_FETCHER_PROGRAM_EMPTY_BYTECODE);
                        }
                        ResponseBuilder builder = yl0.s();
                        builder.setStatus(11);
                        response = (yl0) builder.a();
                    } else {
                        tracer.b(yk0.EVENT_ID_GET_EMPTY_PROGRAM_FROM_GASS);
                        ResponseBuilder builder = yl0.s();
                        builder.setStatus(8);
                        response = (yl0) builder.a();
                    }
                }
                return response;
            }
            default:
                // Every kind other than 0 and 1 treats the input as an rm2 for the
                // ProgramProcessor target.
                return ((ProgramProcessor) this.target).process((rm2) input);
        }
    }
}
