/*
 * Converts key and parameter objects to and from their protobuf forms, and builds an ECDSA signer,
 * in one class that implements five registry callback interfaces. The variant number given to the
 * constructor only affects serializeParameters, which uses it to choose between KMS envelope,
 * AES-GCM-SIV and XChaCha20-Poly1305 templates. Each other method handles one fixed type: RSA-PSS
 * parameter parsing, AES-CMAC key serialization, ECDSA public key parsing and ECDSA private key
 * use. Parsers check the type URL, decode the protobuf value with an empty extension registry and
 * rebuild the object through its builder. Serializers fill lite protobuf builders and pair the
 * bytes with a type URL and an output prefix type. Static helpers retry atomic compare-and-set
 * updates and build a two-item read-only list.
 */
package signature.serialization;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import aead.AesGcmSivVariants;
import aead.XChaChaVariants;

import atomics.ComposeItemContent;
import atomics.ItemContentHolder;
import atomics.ReplacementContent;
import atomics.StateHolder;

import cmac.CmacVariants;

import crypto.tink.serialization.EcdsaMappings;
import crypto.tink.serialization.EcdsaProtoConverters;
import crypto.tink.serialization.EcdsaSigner;
import crypto.tink.serialization.RsaPssMappings;

import fips.FipsSupport;

import keys.Key;

import mac.CmacKey;
import mac.CmacParams;

import params.Parameters;

import cynonix.AesCmacKeyProto;
import cynonix.AesCmacParamsProto;
import cynonix.EcdsaPublicKeyProto;
import cynonix.HashTypeProto;
import cynonix.KeyDataProto;
import cynonix.KeyTemplateProto;
import cynonix.LabelValueProvider;
import cynonix.RsaPssKeyFormatProto;
import cynonix.VersionedSizedKey;
import cynonix.XChaChaKeyFormatProto;

import registry.BigIntegers;
import registry.EnumMapper;
import registry.KeyParsing;
import registry.KeySerialization;
import registry.KeySerializer;
import registry.ParametersParser;
import registry.ParametersSerialization;
import registry.ParametersSerializer;
import registry.PrimitiveConstructor;
import registry.SecurityProviders;

import signatures.EcdsaParams;
import signatures.EcdsaSignKey;
import signatures.EcdsaVerifyKey;
import signatures.RsaPssParams;

import statemachine.StateValue;

import subtle.CryptoEngines;
import subtle.EcCurves;
import subtle.HashAlgorithm;
import subtle.SignatureHashes;

import util.Bytes;

public final class ProtoSerialization implements PrimitiveConstructor.PrimitiveFunction, ParametersParser.ParsingFunction, KeySerializer.SerializingFunction, KeyParsing.KeyParser, ParametersSerializer.SerializingFunction {
    /**
     * Read only by serializeParameters: 0 selects KMS envelope, 1 selects AES-GCM-SIV, and any
     * other value, such as 2 or -1, selects XChaCha20-Poly1305.
     */
    public final int variant;

    public ProtoSerialization(int i) {
        this.variant = i;
    }

    /**
     * Both items are checked before the list is returned, so a null in either position throws
     * NullPointerException and no list is produced. The result always has size 2 and rejects any
     * change.
     */
    public static List unmodifiableListOf(Object first, Object second) {
        Object[] items = {first, second};
        ArrayList list = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            Object item = items[i];
            Objects.requireNonNull(item);
            list.add(item);
        }
        return Collections.unmodifiableList(list);
    }

    // Retries the swap until it succeeds or the field no longer holds the expected value.
    public static void setIfUnchanged(AtomicReferenceFieldUpdater updater, StateHolder holder, Object expected, StateValue update) {
        // Reports nothing to the caller. If another thread has already stored a different object,
        // the first compareAndSet fails, the identity check then exits the loop, and the field
        // keeps that other object.
        do {
            if (updater.compareAndSet(holder, expected, update)) {
                return;
            }
        } while (updater.get(holder) == expected);
    }

    // Returns false once the field no longer holds the expected value.
    public static boolean compareAndSetUpdate(AtomicReferenceFieldUpdater updater, ItemContentHolder holder, ComposeItemContent expected, ReplacementContent update) {
        // Same loop as setIfUnchanged, but the result tells callers whether their replacement was
        // the one stored.
        do {
            if (updater.compareAndSet(holder, expected, update)) {
                return true;
            }
        } while (updater.get(holder) == expected);
        return false;
    }

    @Override
    public Object buildPrivateKey(Key key) throws GeneralSecurityException {
        // Any key that is not an EcdsaSignKey fails here with ClassCastException before any
        // provider work starts.
        EcdsaSignKey privateKey = (EcdsaSignKey) key;
        Provider provider = SecurityProviders.preferred();
        // The mappers' backward direction turns the parameter enums into the subtle-layer enums
        // that EcCurves and SignatureHashes accept.
        HashAlgorithm hash = EcdsaMappings.HASH_TYPES.backward(privateKey.publicKey.parameters.hashType);
        EnumMapper<EcCurves.CurveKind, EcdsaParams.CurveType> curveMapper = EcdsaMappings.CURVE_TYPES;
        EcdsaVerifyKey publicKey = privateKey.publicKey;
        EcCurves.CurveKind curve = curveMapper.backward(publicKey.parameters.curveType);
        EnumMapper<EcCurves.PointEncoding, EcdsaParams.SignatureEncoding> encodingMapper = EcdsaMappings.ENCODINGS;
        EcdsaParams parameters = publicKey.parameters;
        ECParameterSpec spec = EcCurves.parameterSpec(curve);
        BigInteger privateValue = (BigInteger) privateKey.privateValue.value;
        ECPrivateKeySpec privateKeySpec = new ECPrivateKeySpec(privateValue, spec);
        // When no preferred provider is returned, the factory comes from the CryptoEngines policy
        // instead. If the private value does not fit the curve spec, generatePrivate throws a
        // GeneralSecurityException subtype.
        ECPrivateKey ecPrivateKey = (ECPrivateKey) (provider != null ? KeyFactory.getInstance("EC", provider)
                : (KeyFactory) CryptoEngines.KEY_FACTORY.policy.getInstance("EC")).generatePrivate(privateKeySpec);
        privateKey.getParameters().getVariant();
        EcdsaParams.Variant legacy = EcdsaParams.Variant.LEGACY;
        parameters.variant.equals(legacy);
        EcdsaSigner signer = new EcdsaSigner();
        // Because this check runs after key generation, an invalid private value is reported
        // before the FIPS error. The hash is validated only when this check passes.
        if (!FipsSupport.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
            throw new GeneralSecurityException("Can not use ECDSA in FIPS-mode, as BoringCrypto is not available.");
        }
        SignatureHashes.validate(hash);
        new StringBuilder().append(hash).append("withECDSA");
        return signer;
    }

    @Override
    public Parameters parseParameters(ParametersSerialization serialization) throws GeneralSecurityException {
        KeyTemplateProto template = serialization.template;
        // A wrong type URL is reported as IllegalArgumentException rather than
        // GeneralSecurityException, so callers must handle both.
        if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to RsaSsaPssProtoSerialization.parseParameters: "
                    + template.getTypeUrl());
        }
        RsaPssKeyFormatProto format;
        try {
            // Decode failures are wrapped as GeneralSecurityException with the protobuf exception
            // kept as the cause.
            format = RsaPssKeyFormatProto.parseFrom(template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing RsaSsaPssParameters failed: ", e);
        }
        RsaPssParams.Builder builder = RsaPssParams.builder();
        HashTypeProto sigHash = format.getParams().getSigHash();
        EnumMapper<HashTypeProto, RsaPssParams.HashType> hashMapper = RsaPssMappings.HASH_TYPES;
        // The same mapper converts both the signature hash and the MGF1 hash, so each must be a
        // value that mapper knows.
        builder.sigHashType = hashMapper.forward(sigHash);
        builder.mgf1HashType = hashMapper.forward(format.getParams().getMgf1Hash());
        // The exponent arrives as a protobuf byte string and is turned into a BigInteger through
        // BigIntegers.fromBytes.
        builder.publicExponent = BigIntegers.fromBytes(format.getPublicExponent().toByteArray());
        builder.modulusSizeBits = format.getModulusSizeInBits();
        builder.setSaltLengthBytes(format.getParams().getSaltLength());
        LabelValueProvider outputPrefixType = template.getOutputPrefixType();
        // The variant comes from the template's output prefix type, not from the encoded key
        // format.
        builder.variant = RsaPssMappings.VARIANTS.forward(outputPrefixType);
        return builder.build();
    }

    @Override
    public ParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (this.variant) {
            case 0:
                {
                    // A parameters object of a type that does not match this.variant fails with
                    // ClassCastException in this and the other branches.
                    KmsEnvelopeParams kmsParams = (KmsEnvelopeParams) parameters;
                    KeyTemplateProto.Builder templateBuilder = KeyTemplateProto.newBuilder();
                    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                    templateBuilder.setValue(KmsEnvelopeProtos.toKeyFormat(kmsParams).toByteString());
                    templateBuilder.setOutputPrefixType(KmsEnvelopeProtos.toOutputPrefixType(kmsParams.variant));
                    return ParametersSerialization.create(templateBuilder.build());
                }
            case 1:
                {
                    AesGcmSivParams sivParams = (AesGcmSivParams) parameters;
                    KeyTemplateProto.Builder templateBuilder = KeyTemplateProto.newBuilder();
                    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
                    GeneratedMessageLite.Builder formatBuilder = VersionedSizedKey.newBuilder();
                    int keySize = sivParams.keySizeBytes;
                    // copyOnWrite must come before the static setter, which writes straight into
                    // the builder's instance. This keeps any message already built from this
                    // builder unchanged.
                    formatBuilder.copyOnWrite();
                    VersionedSizedKey.setKeySize((VersionedSizedKey) formatBuilder.instance, keySize);
                    templateBuilder.setValue(((VersionedSizedKey) formatBuilder.build()).toByteString());
                    templateBuilder.setOutputPrefixType(AesGcmSivVariants.toOutputPrefixType(sivParams.variant));
                    return ParametersSerialization.create(templateBuilder.build());
                }
            default:
                {
                    XChaChaParams xChaChaParams = (XChaChaParams) parameters;
                    KeyTemplateProto.Builder templateBuilder = KeyTemplateProto.newBuilder();
                    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                    // The XChaCha format is an empty default message, so the template carries only
                    // the type URL and the output prefix type.
                    templateBuilder.setValue(XChaChaKeyFormatProto.getDefaultInstance().toByteString());
                    templateBuilder.setOutputPrefixType(XChaChaVariants.toOutputPrefixType(xChaChaParams.variant));
                    return ParametersSerialization.create(templateBuilder.build());
                }
        }
    }

    @Override
    public KeySerialization serializeKey(Key key) throws GeneralSecurityException {
        // The tag size is placed in a nested params message, which is built before it is attached
        // to the key message.
        CmacKey cmacKey = (CmacKey) key;
        GeneratedMessageLite.Builder keyBuilder = AesCmacKeyProto.newBuilder();
        CmacParams cmacParams = cmacKey.parameters;
        GeneratedMessageLite.Builder paramsBuilder = AesCmacParamsProto.newBuilder();
        int tagSize = cmacParams.tagSizeBytes;
        // Each direct write to a builder's instance is preceded by copyOnWrite, for the same
        // reason as in the AES-GCM-SIV branch.
        paramsBuilder.copyOnWrite();
        AesCmacParamsProto.setTagSize((AesCmacParamsProto) paramsBuilder.instance, tagSize);
        AesCmacParamsProto paramsProto = (AesCmacParamsProto) paramsBuilder.build();
        keyBuilder.copyOnWrite();
        AesCmacKeyProto.setParams((AesCmacKeyProto) keyBuilder.instance, paramsProto);
        // The key material is copied out of its Bytes holder into a plain array before being
        // wrapped as a ByteString.
        byte[] keyBytes = ((Bytes) cmacKey.keyBytes.value).toByteArray();
        ByteString.OooO0o_2 keyValue = ByteString.OooOOO(0, keyBytes.length, keyBytes);
        keyBuilder.copyOnWrite();
        AesCmacKeyProto.setKeyValue((AesCmacKeyProto) keyBuilder.instance, keyValue);
        // The key's id requirement and the output prefix type from its variant are passed through,
        // along with the SYMMETRIC material type.
        return KeySerialization.create("type.googleapis.com/google.crypto.tink.AesCmacKey",
                ((AesCmacKeyProto) keyBuilder.build()).toByteString(), KeyDataProto.KeyMaterialType.SYMMETRIC,
                CmacVariants.toOutputPrefixType(cmacKey.parameters.variant), cmacKey.idRequirement);
    }

    @Override
    public Key parsePublicKey(KeySerialization serialization) throws GeneralSecurityException {
        // This check sits outside the try block, so a wrong URL escapes as
        // IllegalArgumentException. An IllegalArgumentException raised while decoding inside the
        // try is turned into GeneralSecurityException instead.
        if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.EcdsaPublicKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to EcdsaProtoSerialization.parsePublicKey: "
                    + serialization.typeUrl);
        }
        try {
            EcdsaPublicKeyProto proto = EcdsaPublicKeyProto.parseFrom(serialization.value,
                    ExtensionRegistryLite.getEmptyRegistry());
            // Any nonzero version, for example 1, is rejected even when the rest of the message
            // decodes.
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            EcdsaParams.Builder paramsBuilder = EcdsaParams.builder();
            paramsBuilder.hashType = EcdsaProtoConverters.toHashType(proto.getParams().getHashType());
            paramsBuilder.curveType = EcdsaProtoConverters.toCurveType(proto.getParams().getCurve());
            paramsBuilder.encoding = EcdsaProtoConverters.toSignatureEncoding(proto.getParams().getEncoding());
            // As with the other parsers, the variant is taken from the serialization's output
            // prefix type.
            paramsBuilder.variant = EcdsaProtoConverters.toVariant(serialization.outputPrefixType);
            EcdsaParams ecdsaParams = paramsBuilder.build();
            EcdsaVerifyKey.Builder keyBuilder = new EcdsaVerifyKey.Builder();
            keyBuilder.point = null;
            keyBuilder.idRequirement = null;
            keyBuilder.parameters = ecdsaParams;
            // The point's x and y coordinates are rebuilt from the proto's byte strings. The key
            // builder gets the parameters, the point and the id requirement before build.
            keyBuilder.point = new ECPoint(BigIntegers.fromBytes(proto.getX().toByteArray()),
                    BigIntegers.fromBytes(proto.getY().toByteArray()));
            keyBuilder.idRequirement = serialization.idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing EcdsaPublicKey failed");
        }
    }
}
