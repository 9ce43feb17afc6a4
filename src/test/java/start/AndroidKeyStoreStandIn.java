package start;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.Enumeration;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * A plain stand-in for Android's "AndroidKeyStore" provider, which Robolectric lacks and
 * EncryptedSharedPreferences needs: a KeyStore kept in an in-memory JCE keystore, and the AES
 * KeyGenerator that security-crypto's MasterKeys and Tink's AndroidKeystoreKmsClient ask for
 * (initialised with a KeyGenParameterSpec; the key is stored under its alias). Those two are all
 * that security-crypto 1.1.0-alpha06 and tink-android 1.8.0 request from the provider; the AES-GCM
 * cipher itself comes from the JVM's own providers. Install it with {@link #install()} before the
 * app makes its encrypted preferences.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    private static final long serialVersionUID = 1L;

    /** The provider's name, as the libraries ask for it. */
    public static final String NAME = "AndroidKeyStore";

    /** Holds the keys of every AndroidKeyStore instance: one keystore, as on a device. */
    static final KeyStore BACKING;
    /** The backing keystore's entry password; AndroidKeyStore's callers pass none. */
    static final char[] PASSWORD = "stand-in".toCharArray();

    static {
        try {
            BACKING = KeyStore.getInstance("JCEKS");
            BACKING.load(null, null);
        } catch (Exception e) {
            throw new IllegalStateException("No in-memory JCE keystore", e);
        }
    }

    private AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "A stand-in for Android's AndroidKeyStore: keys held in memory");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", AesKeyGenerator.class.getName());
    }

    /**
     * Adds the provider at the end of the JVM's list unless a provider of that name is there
     * already; calling it again does nothing.
     */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    /** The AndroidKeyStore KeyStore: every call goes to the shared in-memory keystore. */
    public static final class Store extends KeyStoreSpi {

        @Override
        public Key engineGetKey(String alias, char[] password)
                throws NoSuchAlgorithmException, UnrecoverableKeyException {
            synchronized (BACKING) {
                try {
                    return BACKING.getKey(alias, PASSWORD);
                } catch (KeyStoreException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            synchronized (BACKING) {
                try {
                    return BACKING.getCertificateChain(alias);
                } catch (KeyStoreException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            synchronized (BACKING) {
                try {
                    return BACKING.getCertificate(alias);
                } catch (KeyStoreException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            synchronized (BACKING) {
                try {
                    return BACKING.getCreationDate(alias);
                } catch (KeyStoreException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
                throws KeyStoreException {
            synchronized (BACKING) {
                BACKING.setKeyEntry(alias, key, PASSWORD, chain);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            synchronized (BACKING) {
                BACKING.setKeyEntry(alias, key, chain);
            }
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            synchronized (BACKING) {
                BACKING.setCertificateEntry(alias, cert);
            }
        }

        @Override
        public void engineDeleteEntry(String alias) throws KeyStoreException {
            synchronized (BACKING) {
                BACKING.deleteEntry(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (BACKING) {
                try {
                    return BACKING.aliases();
                } catch (KeyStoreException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            synchronized (BACKING) {
                try {
                    return BACKING.containsAlias(alias);
                } catch (KeyStoreException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public int engineSize() {
            synchronized (BACKING) {
                try {
                    return BACKING.size();
                } catch (KeyStoreException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            synchronized (BACKING) {
                try {
                    return BACKING.isKeyEntry(alias);
                } catch (KeyStoreException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            synchronized (BACKING) {
                try {
                    return BACKING.isCertificateEntry(alias);
                } catch (KeyStoreException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (BACKING) {
                try {
                    return BACKING.getCertificateAlias(cert);
                } catch (KeyStoreException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        /** Like AndroidKeyStore, the store is never written out. */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("AndroidKeyStore can't be stored");
        }

        /** Loading (load(null), as the libraries do) opens the shared in-memory keystore. */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /**
     * The AndroidKeyStore AES KeyGenerator: initialised with a KeyGenParameterSpec, it makes a
     * random key of the spec's size (128 bits when the spec names none) and stores it under the
     * spec's alias. The spec is read by reflection, so the provider serves every Robolectric
     * sandbox's own android.security.keystore classes.
     */
    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private String alias;
        private int keySize;
        private SecureRandom random;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("AndroidKeyStore's KeyGenerator takes a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("AndroidKeyStore's KeyGenerator takes a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (params == null || !params.getClass().getName().equals("android.security.keystore.KeyGenParameterSpec")) {
                throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec is needed, not " + params);
            }
            try {
                this.alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                this.keySize = size > 0 ? size : 128;
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
            this.random = random != null ? random : new SecureRandom();
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) {
                throw new IllegalStateException("Not initialised with a KeyGenParameterSpec");
            }
            byte[] bytes = new byte[keySize / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            synchronized (BACKING) {
                try {
                    BACKING.setKeyEntry(alias, key, PASSWORD, null);
                } catch (KeyStoreException e) {
                    throw new IllegalStateException(e);
                }
            }
            return key;
        }
    }
}
