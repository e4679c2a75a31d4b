/*
 * Registers a JCA provider named "AndroidKeyStore" that offers a KeyStore, an RSA KeyPairGenerator
 * and one RSA OAEP Cipher transformation. Every generated pair goes into the provider's single
 * alias map, and each KeyStore instance reads that same map, so a key made by the generator shows
 * up in any KeyStore later obtained from the provider. Keys leave the store wrapped in DeviceKey,
 * and only OaepCipher unwraps one to run the real RSA operation. install must run before the app
 * asks for these services, and each install starts from an empty map.
 */
package app.start;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * The device's key store as the app's JCA calls reach it under the name "AndroidKeyStore": key
 * pairs made by its generator are kept in memory under their alias, each with a certificate that
 * carries its public key. Its private keys, like a device's, keep their material to themselves: only
 * its own RSA OAEP cipher takes them, with the device's defaults (MGF1 with SHA-1). It asks for no
 * user authentication.
 */
public final class SoftwareKeyStore extends java.security.Provider {

    /**
     * Maps each alias to its key pair. The same map object is handed to every Store, so entries
     * are shared rather than copied. A second pair generated under an existing alias replaces the
     * first.
     */
    private final Map<String, KeyPair> keys = new HashMap<>();

    /**
     * A key pair of the default size made when the stand-in is put in place, handed out by the first
     * generation so that it takes no longer than a device's hardware does.
     */
    private KeyPair spare = rsa(0);

    /**
     * Each service overrides newInstance instead of using the default, which builds the named
     * class by reflection. The nested classes need the provider's map or the provider itself, and
     * the overrides pass these in.
     */
    public SoftwareKeyStore() {
        super("AndroidKeyStore", "1.0", "software stand-in for the device key store");
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store(keys);
            }
        });
        putService(new Service(this, "KeyPairGenerator", "RSA", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator(SoftwareKeyStore.this);
            }
        });
        // Only this exact transformation string is registered, so Cipher.getInstance with any
        // other RSA spelling never reaches OaepCipher.
        putService(new Service(this, "Cipher", "RSA/ECB/OAEPWithSHA-256AndMGF1Padding", OaepCipher.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new OaepCipher();
            }
        });
    }

    /** Puts a new, empty stand-in in place of the device's key store. */
    public static void install() {
        // Removing first matters because Security.addProvider ignores a provider whose name is
        // already installed. Without it, a second install would keep the old provider and its
        // keys.
        uninstall();
        java.security.Security.addProvider(new SoftwareKeyStore());
    }

    /**
     * Makes a plain RSA pair; any size of zero or less falls back to 2048 bits, so rsa(0) gives a
     * 2048-bit pair. SunRsaSign is named so the request never resolves to this provider's own RSA
     * generator, which refuses size-only initialization. Checked lookup failures become the
     * unchecked ProviderException, which lets a field initializer call this.
     */
    static KeyPair rsa(int keySize) {
        try {
            KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
            rsa.initialize(keySize > 0 ? keySize : 2048);
            return rsa.generateKeyPair();
        } catch (NoSuchAlgorithmException | java.security.NoSuchProviderException e) {
            throw new java.security.ProviderException(e);
        }
    }

    public static void uninstall() {
        java.security.Security.removeProvider("AndroidKeyStore");
    }

    /**
     * Serves KeyPairGenerator.getInstance("RSA", "AndroidKeyStore"). A KeyGenParameterSpec must be
     * given to initialize before generateKeyPair, which reads the alias and size from it.
     */
    static final class Generator extends KeyPairGeneratorSpi {
        private final SoftwareKeyStore store;
        private KeyGenParameterSpec spec;

        Generator(SoftwareKeyStore store) {
            this.store = store;
        }

        @Override
        public void initialize(int keySize, SecureRandom random) {
            // Refused because a bare size carries no alias to store the pair under.
            throw new UnsupportedOperationException("the device key store needs a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("not a KeyGenParameterSpec: " + params);
            }
            // Only the latest spec is kept, and its alias names every later generated pair.
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            // The prepared pair is used only for a request that names no positive size. For
            // example, a spec without a size gets the spare, while a spec asking for 4096 bits
            // gets a new rsa(4096) pair.
            KeyPair pair = store.spare != null && spec.getKeySize() <= 0 ? store.spare : rsa(spec.getKeySize());
            // Cleared on every generation, whichever branch ran, so the spare is handed out at
            // most once and every later pair is new.
            store.spare = null;
            store.keys.put(spec.getKeystoreAlias(), pair);
            return pair;
        }
    }

    /**
     * Presents the provider's map as a KeyStore. Passwords are ignored throughout, and entries can
     * only be added through Generator.
     */
    static final class Store extends KeyStoreSpi {
        private final Map<String, KeyPair> keys;

        Store(Map<String, KeyPair> keys) {
            this.keys = keys;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = keys.get(alias);
            // Each call builds a new wrapper around the stored private key; an unknown alias
            // yields null.
            return pair == null ? null : new DeviceKey(pair.getPrivate());
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyPair pair = keys.get(alias);
            return pair == null ? null : new PublicKeyCertificate(pair.getPublic());
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return keys.containsKey(alias) ? new Date(0) : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(keys.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return keys.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry is a key pair, so presence alone answers this, and
            // engineIsCertificateEntry is always false.
            return keys.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            // Scans linearly and returns the first alias whose pair carries a public key equal to
            // the certificate's, or null when none matches.
            for (Map.Entry<String, KeyPair> entry : keys.entrySet()) {
                if (entry.getValue().getPublic().equals(cert.getPublicKey())) {
                    return entry.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        /**
         * KeyStore.load must be called before the store is used. Accepting any stream, null
         * included, lets that call succeed while the map stays as it is.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // nothing to read: the keys live in the provider
        }
    }

    /** A private key of the store: usable by the store's own cipher only. */
    static final class DeviceKey implements java.security.PrivateKey {
        /**
         * OaepCipher.own reads this field directly. Null from getFormat and getEncoded keeps the
         * key material out of every other API.
         */
        final java.security.PrivateKey key;

        DeviceKey(java.security.PrivateKey key) {
            this.key = key;
        }

        @Override
        public String getAlgorithm() {
            return key.getAlgorithm();
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }
    }

    /**
     * Forwards every call to a SunJCE OAEP cipher, after swapping the DeviceKey for the key it
     * wraps.
     */
    static final class OaepCipher extends javax.crypto.CipherSpi {
        private final javax.crypto.Cipher cipher;

        OaepCipher() {
            try {
                cipher = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPPadding", "SunJCE");
            } catch (java.security.GeneralSecurityException e) {
                throw new java.security.ProviderException(e);
            }
        }

        /**
         * Refuses any key that is not a DeviceKey, public keys included, so this cipher can only
         * be initialized with keys taken from the store.
         */
        private static java.security.Key own(Key key) throws java.security.InvalidKeyException {
            if (!(key instanceof DeviceKey)) {
                throw new java.security.InvalidKeyException("not a key of this store");
            }
            return ((DeviceKey) key).key;
        }

        @Override
        protected void engineInit(int mode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            try {
                // Null parameters select the defaults below. A parameter failure is rethrown as
                // InvalidKeyException because this overload may not throw
                // InvalidAlgorithmParameterException.
                engineInit(mode, key, (AlgorithmParameterSpec) null, random);
            } catch (InvalidAlgorithmParameterException e) {
                throw new java.security.InvalidKeyException(e);
            }
        }

        @Override
        protected void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws java.security.InvalidKeyException, InvalidAlgorithmParameterException {
            // Without parameters, the main digest is SHA-256, MGF1 uses SHA-1 and the label is
            // empty; given parameters pass through unchanged.
            cipher.init(mode, own(key), params != null ? params : new javax.crypto.spec.OAEPParameterSpec("SHA-256", "MGF1", java.security.spec.MGF1ParameterSpec.SHA1, javax.crypto.spec.PSource.PSpecified.DEFAULT), random);
        }

        @Override
        protected void engineInit(int mode, Key key, java.security.AlgorithmParameters params, SecureRandom random) throws java.security.InvalidKeyException, InvalidAlgorithmParameterException {
            try {
                engineInit(mode, key, params == null ? null : params.getParameterSpec(javax.crypto.spec.OAEPParameterSpec.class), random);
            } catch (java.security.spec.InvalidParameterSpecException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
        }

        /**
         * Mode and padding are fixed by the registered transformation, so requests to change them
         * are ignored.
         */
        @Override
        protected void engineSetMode(String mode) {
        }

        @Override
        protected void engineSetPadding(String padding) {
        }

        /**
         * Zero marks a cipher without block structure; OAEP has no IV either, hence the null
         * below.
         */
        @Override
        protected int engineGetBlockSize() {
            return 0;
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return cipher.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return null;
        }

        @Override
        protected java.security.AlgorithmParameters engineGetParameters() {
            return cipher.getParameters();
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int offset, int length) {
            return cipher.update(input, offset, length);
        }

        @Override
        protected int engineUpdate(byte[] input, int offset, int length, byte[] output, int outputOffset) throws javax.crypto.ShortBufferException {
            return cipher.update(input, offset, length, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int offset, int length) throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return cipher.doFinal(input, offset, length);
        }

        @Override
        protected int engineDoFinal(byte[] input, int offset, int length, byte[] output, int outputOffset) throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return cipher.doFinal(input, offset, length, output, outputOffset);
        }
    }

    /** A certificate as far as the app reads one: the public key it carries. */
    static final class PublicKeyCertificate extends Certificate {
        private final PublicKey key;

        PublicKeyCertificate(PublicKey key) {
            // Reports the X.509 type, while getEncoded returns the public key's own encoding;
            // readers take the key through getPublicKey.
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            return key.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
            // Nothing signs these certificates, so verification is refused in both forms.
            throw new UnsupportedOperationException();
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String toString() {
            return "certificate of " + key;
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }
    }
}
