package com.galrano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import com.phonepe.intent.sdk.api.PhonePePayActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function1;

import animation.listeners.AppUtils;
import app.api.response.ProviderResponse;
import app.core.UserPreferences;
import app.screens.GatewayBottomSheet;
import app.screens.MoreFragment;
import app.screens.PriceFragment;
import app.ui.binding.DetailScreenBinding;
import backend.Catalogue;
import backend.GatewayServers;
import start.Host;

@RunWith(RobolectricTestRunner.class)
public class PriceFragmentTest {
    private MainActivity main;
    private MoreFragment more;
    private MoreActivity screen;
    private PriceFragment price;

    @Test
    public void buyAPlanShowsThePlansWithPricesAndPeriodsAndTheUsersPlan() throws Exception {
        Catalogue.User user = signIn("lena@example.com");
        user.planId = "pk-monthly";
        user.subscriptionEnd = System.currentTimeMillis() + 3 * Catalogue.DAY;
        openPlans();
        List<String> texts = new ArrayList<>();
        collect(price.binding.listView, texts);
        String benefits = "\u00a0\u2714\u00a0All titles\u00a0\u2714\u00a0HD streaming\u00a0\u2714\u00a0Downloads";
        assertEquals(List.of("Premium Monthly", "1 Month(s)", "\u20b9199", benefits,
                "Premium Yearly", "365  Day(s)", "\u20b91499", benefits), texts);
        // The user's plan and its end, from getSubscriptionDetails.
        assertEquals("Premium Monthly", price.purchaseViewModel.planName.get());
        assertEquals(user.subscriptionEnd, price.purchaseViewModel.planState.get());
    }

    @Test
    public void anUnpaidPurchaseThroughPaytmEndsFailedAndTheTitleStaysLocked() throws Exception {
        signIn("omar@example.com");
        openPlans();
        String userId = price.purchaseViewModel.userId;
        String token = price.purchaseViewModel.authToken;
        payWith("Paytm");
        // Paytm's page can't be reached (its stand-in): the order is reported and refused as unpaid.
        assertEquals("Payment failed: Paytm's payment page could not be reached", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(-5, shadowOf(screen).getResultCode());
        assertEquals(403, play(userId, token, "t101"));
    }

    @Test
    public void aPaidAnswerOfPhonePeUnlocksTheTitle() throws Exception {
        signIn("ines@example.com");
        GatewayServers.ANSWERS.put("pg-phonepe", order -> true);
        openPlans();
        String userId = price.purchaseViewModel.userId;
        String token = price.purchaseViewModel.authToken;
        assertEquals(403, play(userId, token, "t101"));
        payWith("Phonepe");
        // PhonePe's screen (its stand-in) ends the flow; the price screen hears it and asks the backend.
        Intent pay = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity phonePe = Robolectric.buildActivity(PhonePePayActivity.class, pay).setup().get();
        shadowOf(screen).receiveResult(pay, shadowOf(phonePe).getResultCode(), shadowOf(phonePe).getResultIntent());
        assertTrue(Host.runUntil(screen::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(200, play(userId, token, "t101"));
        // The app now treats the user as a subscriber: Play on the title starts the player, and
        // the top bar offers an upgrade of the monthly plan.
        // The subscription type is stored once the app's next subscription request is answered.
        assertTrue(Host.runUntil(() -> "paid".equals(UserPreferences.instance.observeSubscriptionType().blockingFirst()), 5000));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView plan = home.findViewById(R.id.top_plan_button);
        assertTrue(Host.runUntil(() -> plan.isShown() && home.getString(R.string.upgrade_plan).toUpperCase().equals(plan.getText().toString()), 5000));
        assertTrue(Host.runUntil(() -> Host.findText(home.getWindow().getDecorView(), "Night Signal") != null, 10000));
        DetailActivity detail = TitleTest.openFromHome(home, "Night Signal");
        ((DetailScreenBinding) detail.fragment.binding).mShareButton.performClick();
        Host.run(300);
        assertEquals(LandscapePlayerLayoutActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stripeOpensItsSheetWithTheOrdersAmountAndACancelledOrDeclinedSheetLeavesTheOrderUnpaid() throws Exception {
        signIn("zara@example.com");
        openPlans();
        payWith("Stripe");
        // Stripe's sheet reads the order's payment intent from Stripe's API (its stand-in) and shows its card form.
        Intent pay = shadowOf(screen).getNextStartedActivityForResult().intent;
        PaymentSheetActivity sheet = Robolectric.buildActivity(PaymentSheetActivity.class, pay).setup().get();
        View window = sheet.getWindow().getDecorView();
        assertTrue(Host.runUntil(() -> composeTexts(window).contains("Pay \u20b9199.00"), 10000));
        assertTrue(composeTexts(window).contains("Card number"));
        // Back closes the sheet, which answers "cancelled": the plans stay, with no message, and the order is unpaid.
        ShadowToast.reset();
        backFromSheet(sheet, pay);

        // A card typed and Pay: the sheet's confirmation screen confirms the payment intent at Stripe's API
        // (its stand-in), which asks the gateway's server and declines it; the sheet shows the decline.
        List<String> asked = new ArrayList<>();
        GatewayServers.ANSWERS.put("pg-stripe", order -> {
            asked.add(order.stripeIntent);
            return false;
        });
        payWith("Stripe");
        Intent card = shadowOf(screen).getNextStartedActivityForResult().intent;
        PaymentSheetActivity cardSheet = Robolectric.buildActivity(PaymentSheetActivity.class, card).setup().get();
        View form = cardSheet.getWindow().getDecorView();
        assertTrue(Host.runUntil(() -> composeTexts(form).contains("Pay \u20b9199.00"), 10000));
        type(form, "Card number", "4000000000000002");
        type(form, "MM / YY", "1234");
        type(form, "CVC", "123");
        type(form, "ZIP Code", "56000");
        PrimaryButton payButton = find(form, PrimaryButton.class);
        assertTrue(payButton.isEnabled());
        payButton.performClick();
        Host.run(2000);
        Intent confirm = shadowOf(cardSheet).getNextStartedActivityForResult().intent;
        assertNotNull(cardSheet.getPackageManager().resolveActivity(confirm, 0)); // a device starts only what the manifest declares
        Activity confirmation = Robolectric.buildActivity(PaymentLauncherConfirmationActivity.class, confirm).setup().get();
        assertTrue(Host.runUntil(confirmation::isFinishing, 10000));
        assertEquals(1, asked.size());
        shadowOf(cardSheet).receiveResult(confirm, shadowOf(confirmation).getResultCode(), shadowOf(confirmation).getResultIntent());
        assertTrue(Host.runUntil(() -> composeTexts(form).contains("Your card was declined."), 5000));
        assertFalse(cardSheet.isFinishing());
        // Back from the declined sheet: the plans stay, the order is unpaid and the title locked.
        backFromSheet(cardSheet, card);
    }

    /** The session store outlives a test: the user logs out; the gateways answer "not paid" again. */
    @After
    public void logOut() throws Exception {
        GatewayServers.ANSWERS.clear();
        if (more != null && more.menuViewModel.isLoggedIn.get()) {
            more.getView().findViewById(R.id.tv_logout).performClick();
            Host.run(1000);
        }
    }

    /** Signs a new user in by e-mail from the More tab's "Log in now" (SignIn). */
    private Catalogue.User signIn(String email) throws Exception {
        SignIn signedIn = SignIn.byEmail("Lena Shah", email);
        main = signedIn.main;
        more = signedIn.more;
        return signedIn.user;
    }

    /** More's "Buy a plan" row: the plans screen. */
    private void openPlans() throws Exception {
        more.getView().findViewById(R.id.tv_buyPlan).performClick();
        Host.run(300);
        Intent plans = shadowOf(main).getNextStartedActivityForResult().intent;
        screen = Robolectric.buildActivity(MoreActivity.class, plans).setup().get();
        Host.run(2500);
        price = (PriceFragment) screen.getSupportFragmentManager().findFragmentByTag("priceListFragment");
    }

    /** Picks the first plan, then the named gateway in the sheet. */
    private void payWith(String gateway) throws Exception {
        price.binding.listView.getChildAt(0).performClick();
        Host.run(2000);
        GatewayBottomSheet sheet = (GatewayBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("sheet");
        List<ProviderResponse.PaymentProvider> gateways = sheet.gatewayViewModel.items.getValue();
        for (int i = 0; i < gateways.size(); i++) {
            if (gateways.get(i).name.equals(gateway)) {
                sheet.binding.recyclerView.getChildAt(i).performClick();
            }
        }
        Host.run(2000);
    }

    /** The sheet's Back, its answer handed to the plans: the plans stay, with no message, and the title locked. */
    private void backFromSheet(PaymentSheetActivity sheet, Intent pay) throws Exception {
        sheet.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(Host.runUntil(sheet::isFinishing, 5000));
        shadowOf(screen).receiveResult(pay, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        Host.run(2000);
        assertFalse(screen.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(403, play(price.purchaseViewModel.userId, price.purchaseViewModel.authToken, "t101"));
    }

    /** The HTTP status of the backend's answer to a play request for the title, as the player sends it. */
    private int play(String userId, String token, String title) throws Exception {
        HttpsURLConnection request = (HttpsURLConnection) new URL("https://api.example/api/v1.0/getplayInfoNew").openConnection();
        request.setRequestMethod("POST");
        request.setDoOutput(true);
        request.setRequestProperty("signature", AppUtils.getApiKeySignature(main));
        request.setRequestProperty("accesstoken", token);
        request.setRequestProperty("Content-Type", "application/json");
        String body = new JSONObject().put("userId", userId).put("contentId", title).put("episodeId", title).toString();
        request.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return request.getResponseCode();
    }

    /** The texts of the Compose screens in the view tree (Stripe's sheet is drawn with Compose). */
    private static List<String> composeTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(composeTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Types into the Compose field with that label, as the keyboard does (the field's SetText action). */
    private static void type(View window, String label, String value) throws Exception {
        for (SemanticsNode node : nodes(window)) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (setText != null && text != null && text.get(0).getText().equals(label)) {
                setText.getAction().invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
            }
        }
        Host.run(500);
    }

    /** The merged semantics nodes of the Compose screens in the view tree. */
    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            nodes.add(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode());
        }
        for (int i = 0; i < nodes.size(); i++) {
            nodes.addAll(nodes.get(i).getChildren());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            nodes.addAll(nodes(((ViewGroup) view).getChildAt(i)));
        }
        return nodes;
    }

    /** The first view of that class in the tree. */
    private static <T extends View> T find(View view, Class<T> type) {
        T found = type.isInstance(view) ? type.cast(view) : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), type);
        }
        return found;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        for (int i = 0; text != null && i < text.size(); i++) {
            texts.add(text.get(i).getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
