/*
 * Sign-in entry screen that picks its first fragment from the launching intent's action extra.
 * With the default action it shows the login decision screen. With action 10 it Base64-decodes and
 * DES-decrypts the key extra into an e-mail address, then opens either the sign-in or the
 * password-reset fragment with it.
 */
package com.galrano.android;

import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callback.FilmcityLoginFragment;
import app.callback.ResetPasswordFragment;
import app.screens.LoginDecisionFragment;

import gl.ContentConverters;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LoginActivity extends AppCompatActivity {

    /**
     * Action extra from the launching intent, 7 when absent; it is kept across recreation through
     * onSaveInstanceState.
     */
    public int action;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        if (savedInstanceState == null) {
            // Any action other than 7 and 10 adds no fragment here.
            action = getIntent().getIntExtra("action", 7);
            if (action != 7) {
                if (action == 10) {
                    String encData = getIntent().getStringExtra("key");
                    String email;
                    try {
                        // placeholder: the 8-byte DES key written as 16 hex digits
                        String keyHex = "0000000000000000";
                        // Parse the hex key into 8 bytes
                        byte[] keyBytes = new byte[8];
                        // Each pair of hex digits becomes one byte, with the first digit shifted
                        // left four bits; for example "1f" gives 1*16+15 = 31. Sixteen digits fill
                        // the eight bytes a DES key needs.
                        for (int i = 0; i < 16; i += 2) {
                            keyBytes[i / 2] = (byte) ((Character.digit(keyHex.charAt(i), 16) << 4)
                                    + Character.digit(keyHex.charAt(i + 1), 16));
                        }
                        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, 0, 8, "DES");
                        // ECB mode with PKCS5 padding must match how the sender encrypted the
                        // text, or doFinal throws.
                        byte[] encryptedBytes = Base64.decode(encData, Base64.DEFAULT);
                        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
                        cipher.init(Cipher.DECRYPT_MODE, keySpec);
                        email = new String(cipher.doFinal(encryptedBytes), "UTF8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure, such as malformed Base64, a wrong key or bad padding, is
                        // printed and leaves the e-mail empty, so a fragment still opens.
                        email = "";
                    }
                    // The same address goes in under both email and userEmail, and the encrypted
                    // key is passed on unchanged.
                    Bundle extras = new Bundle();
                    extras.putString("email", email);
                    // An e-mail link: with a reset code the new-password screen, after an
                    // activation the sign-in with the e-mail.
                    extras.putString("userEmail", email);
                    extras.putString("key", encData);
                    extras.putString("forgetpasswordcode", getIntent().getStringExtra("forgetpasswordcode"));
                    // A missing reset-code extra reads back as null here.
                    androidx.fragment.app.Fragment linkScreen = extras.getString("forgetpasswordcode") == null
                            ? new FilmcityLoginFragment() : new ResetPasswordFragment();
                    linkScreen.setArguments(extras);
                    getSupportFragmentManager().beginTransaction().replace(R.id.nav_view_area_login, linkScreen, null).commit();
                }
            } else {
                LoginDecisionFragment loginDecisionFragment = new LoginDecisionFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.nav_view_area_login, loginDecisionFragment, null);
                fragmentTransaction.commit();
            }
        } else {
            // The fragment manager restores its fragments itself, so only the action is read back;
            // adding a fragment again here would stack a duplicate.
            action = savedInstanceState.getInt("action");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("action", action);
    }

    @Override
    public void onStart() {
        super.onStart();
        ContentConverters.onActivityStarted(this);
    }
}
