/*
 * Wraps the app's private SharedPreferences file, storing booleans, ints and plain strings as
 * given and sensitive strings as Base64 AES ciphertext. The AES key is 16 random bytes created on
 * first use and wrapped with an RSA key pair held in the Android Keystore. The wrapped key is
 * stored Base64-encoded under ENCRYPTED_KEY in the same file. Every encrypt or decrypt call
 * reloads the keystore, unwraps the key and builds a new cipher. The crypto methods catch every
 * exception, log it, and then store nothing or return "".
 */
package com.calronix.round_ai.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.text.TextUtils;
import android.util.Base64;

import com.calronix.round_ai.model.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.security.auth.x500.X500Principal;

@Singleton
public class UserConfig {

    private Context context;
    private SharedPreferences sharedPreferences;

    /**
     * Alias of the RSA pair in the Android Keystore. Changing it would create a new pair that
     * cannot unwrap the AES key already saved, so every stored encrypted value would then decrypt
     * to "".
     */
    private static final String ANDROID_KEYSTORE_ALIAS = "com.calronix.round_ai";
    private static final String ANDROID_KEYSTORE_PROVIDER = "AndroidKeyStore";
    /**
     * Preference entry holding the RSA-wrapped AES key. It shares the file with the public keys
     * below, so no caller may store a value under this name.
     */
    private static final String ENCRYPTED_KEY = "ENCRYPTED_KEY";
    private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";
    /**
     * No IV is used, and PKCS7 always adds 1 to 16 bytes of padding. A 5-byte value encrypts to 16
     * bytes, and a 16-byte value to 32, before Base64.
     */
    private static final String AES_MODE = "AES/ECB/PKCS7Padding";

    /**
     * The user id, country code, phone number and password entries are read back through
     * getDecryptString in createUser, so they must be written with setEncryptString. Auto-login is
     * a plain boolean.
     */
    public static final String KEY_PREF_USER_ID = "KEY_PREF_USER_ID";
    public static final String KEY_PREF_VERIFY = "KEY_PREF_VERIFY";
    public static final String KEY_PREF_USER_COUNTRY_CODE = "KEY_PREF_USER_COUNTRY_CODE";
    public static final String KEY_PREF_USER_PHONE_NUMBER = "KEY_PREF_USER_PHONE_NUMBER";
    public static final String KEY_PREF_USER_PASS = "KEY_PREF_USER_PASS";

    public static final String KEY_PREF_AUTH_TOKEN = "KEY_PREF_AUTH_TOKEN";
    public static final String KEY_PREF_PUSH_TOKEN = "KEY_PREF_PUSH_TOKEN";
    public static final String KEY_PREF_LANGUAGE = "KEY_PREF_LANGUAGE";
    public static final String KEY_PREF_SAVE_ACCOUNT = "KEY_PREF_SAVE_ACCOUNT";
    public static final String KEY_PREF_CELLULAR = "KEY_PREF_CELLULAR";
    public static final String KEY_PREF_USE_SD_CARD = "KEY_PREF_USE_SD_CARD";
    public static final String KEY_PREF_USER_AUTO_LOGIN = "KEY_PREF_USER_AUTO_LOGIN";

    @Inject
    public UserConfig(Context context) {
        this.context = context;
        // Every instance opens the same private preferences file by name, so separate instances
        // see the same values.
        sharedPreferences = context.getSharedPreferences("com.calronix.round_ai", Context.MODE_PRIVATE);
    }

    /**
     * Returns the loaded Android Keystore, generating the RSA pair on first use with a certificate
     * valid for 100 years from now. On failure it logs and may return null or a keystore without
     * the pair. The caller's getEntry or cast then throws inside its own try block.
     */
    private KeyStore createRsaKeyPairs() {
        KeyStore keyStore = null;

        try {
            keyStore = KeyStore.getInstance(ANDROID_KEYSTORE_PROVIDER);
            // The Android Keystore takes no stream or password, but load(null) must still run
            // before any alias lookup.
            keyStore.load(null);
            if (!keyStore.containsAlias(ANDROID_KEYSTORE_ALIAS)) {

                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 100);

                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(ANDROID_KEYSTORE_ALIAS)
                        .setSubject(new X500Principal("CN=com.calronix.round_ai"))
                        .setSerialNumber(BigInteger.TEN)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();

                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", ANDROID_KEYSTORE_PROVIDER);
                generator.initialize(spec);
                generator.generateKeyPair();
            }
        } catch(Exception e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        return keyStore;
    }

    /**
     * Wraps bytes with the pair's public key under RSA PKCS#1 padding. Any failure is rethrown as
     * IllegalStateException, so getSecretKey never reaches the step that saves a wrapped key.
     */
    private byte[] rsaEncrypt(byte[] byteKey) {
        ByteArrayOutputStream outputStream = null;

        try {
            KeyStore keyStore = createRsaKeyPairs();
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(ANDROID_KEYSTORE_ALIAS, null);
            Cipher input = Cipher.getInstance(RSA_MODE);
            input.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());

            outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, input);
            cipherOutputStream.write(byteKey);
            // Closing the CipherOutputStream triggers doFinal, which emits the single RSA block.
            // Without the close, the output array would stay empty.
            cipherOutputStream.close();
        } catch(Exception e) {
            Logger.e(getClass().getName(), e.getMessage());
            throw new IllegalStateException(e);
        }

        return outputStream.toByteArray();
    }

    /**
     * Unwraps with the private key, collecting the decrypted stream one byte at a time into a list
     * and then copying it to an array. Any failure is logged and yields null.
     */
    private byte[] rsaDecrypt(byte[] encryptedKey) {

        byte[] decryptedKey = null;

        try {
            KeyStore keyStore = createRsaKeyPairs();
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(ANDROID_KEYSTORE_ALIAS, null);
            Cipher output = Cipher.getInstance(RSA_MODE);
            output.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());

            CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(encryptedKey), output);
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte)nextByte);
            }

            decryptedKey = new byte[values.size()];
            for(int i = 0; i < decryptedKey.length; i++) {
                decryptedKey[i] = values.get(i).byteValue();
            }
        } catch(Exception e) {
            Logger.e(getClass().getName(), e.getMessage());
        }

        return decryptedKey;
    }

    /**
     * When no key is saved, creates, wraps and stores a new one. In every case it then unwraps the
     * stored copy, so the key in use is the one that round-tripped through the keystore. If
     * rsaDecrypt returns null, the SecretKeySpec constructor throws, and the calling method's
     * catch turns that into an empty result.
     */
    private Key getSecretKey() {
        String encryptedKeyBase64Encoded = sharedPreferences.getString(ENCRYPTED_KEY, null);
        if (encryptedKeyBase64Encoded == null) {
            byte[] key = new byte[16];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(key);
            byte[] encryptedKey = rsaEncrypt(key);
            encryptedKeyBase64Encoded = Base64.encodeToString(encryptedKey, Base64.DEFAULT);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(ENCRYPTED_KEY, encryptedKeyBase64Encoded);
            // commit() writes synchronously, so the wrapped key is on disk before any value
            // encrypted with it is saved with apply().
            edit.commit();
        }
        byte[] encryptedKey = Base64.decode(encryptedKeyBase64Encoded, Base64.DEFAULT);
        byte[] key = rsaDecrypt(encryptedKey);

        return new SecretKeySpec(key, "AES");
    }

    /**
     * Encrypts the UTF-8 bytes of value and stores the Base64 text under key. A null value or any
     * crypto failure is logged, and nothing is stored.
     */
    public void setEncryptString(String key, String value) {

        try {
            Cipher c = Cipher.getInstance(AES_MODE, "BC");
            c.init(Cipher.ENCRYPT_MODE, getSecretKey());
            String encryptedVal = Base64.encodeToString(c.doFinal(value.getBytes("utf-8")), Base64.DEFAULT);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(key, encryptedVal);
            edit.apply();
        } catch(Exception e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
    }

    /**
     * Returns the Base64 AES encryption of value without storing it, or "" on failure. The result
     * can be passed to getDecryptString(String) to get the original back.
     */
    public String getEncryptString(String value) {
        String encryptedVal = "";
        try {
            Cipher c = Cipher.getInstance(AES_MODE, "BC");
            c.init(Cipher.ENCRYPT_MODE, getSecretKey());
            encryptedVal = Base64.encodeToString(c.doFinal(value.getBytes("utf-8")), Base64.DEFAULT);
        } catch(Exception e) {
            Logger.e(getClass().getName(), e.getMessage());
        }

        return encryptedVal;
    }
    /**
     * Returns "" rather than defValue when the entry is missing, empty, equal to defValue or not
     * decryptable.
     */
    public String getDecryptString(String key, String defValue) {
        String valueEnc = sharedPreferences.getString(key, defValue);

        String valueDec = "";
        try {
            // When the lookup fell back to defValue, this comparison skips decryption. With
            // defValue "", a missing entry returns "" without touching the keystore.
            if (!TextUtils.isEmpty(valueEnc) && !valueEnc.equals(defValue)) {
                Cipher c = Cipher.getInstance(AES_MODE, "BC");
                c.init(Cipher.DECRYPT_MODE, getSecretKey());
                byte[] bytes = c.doFinal(Base64.decode(valueEnc, Base64.DEFAULT));
                valueDec = new String(bytes, "UTF8");
            }
        } catch (Exception e) {
            Logger.e(getClass().getName(), e.getMessage());
        }

        return valueDec;
    }

    /**
     * Decrypts Base64 AES text, such as a getEncryptString result, returning "" on any failure,
     * including a null argument.
     */
    public String getDecryptString(String encryptedString) {
        String valueDec = "";
        try {
            Cipher c = Cipher.getInstance(AES_MODE, "BC");
            c.init(Cipher.DECRYPT_MODE, getSecretKey());
            byte[] bytes = c.doFinal(Base64.decode(encryptedString, Base64.DEFAULT));
            valueDec = new String(bytes, "UTF8");
        } catch (Exception e) {
            Logger.e(getClass().getName(), e.getMessage());
        }

        return valueDec;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so an immediate
     * getBoolean already sees the new value.
     */
    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    /**
     * Builds a User from the stored account fields. Any field never saved or not decryptable
     * becomes "", and auto-login defaults to false.
     */
    public User createUser() {
        User user = new User();
        user.setUser_id(getDecryptString(KEY_PREF_USER_ID, ""));
        user.setCountry_code(getDecryptString(KEY_PREF_USER_COUNTRY_CODE, ""));
        user.setPhone_number(getDecryptString(KEY_PREF_USER_PHONE_NUMBER, ""));
        user.setPassword(getDecryptString(KEY_PREF_USER_PASS, ""));
        user.setAuto_login(getBoolean(KEY_PREF_USER_AUTO_LOGIN, false));
        return user;
    }
}
