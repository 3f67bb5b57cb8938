/*
 * Drives the survey flows: a survey is added to the local LoyaltyServer's engagement routes and
 * offered to the saved card, opened at app start or from Messages, answered through the page's
 * radio buttons, text fields and rating bar, and submitted. Answers are then read from
 * survey.responses, keyed by card number, as the app sent them. visitSurvey builds the usual
 * two-question survey, takeSurvey offers a survey and walks to its first page, and shownOn finds a
 * visible control by type and text on the current page. Tests grant location before starting, as
 * the first test's comment explains.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static com.jalvivio.client.android.app.AppRunner.shown;
import static com.jalvivio.client.android.app.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalvivio.client.android.app.activity.MyMessageActivityDesign1;
import com.jalvivio.client.android.app.activity.ReferFriendSuccessScreen;
import com.jalvivio.client.android.app.activity.SurveyErrorDesign1;
import com.jalvivio.client.android.app.activity.SurveyHome;
import com.jalvivio.client.android.app.activity.SurveyHomeDesign1;
import com.jalvivio.client.android.app.activity.TakeSurveyListDesign1;

import java.time.LocalDateTime;

import localserver.Account;
import localserver.EngagementRoutes;
import localserver.LoyaltyServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The job "take a survey": offered at the start, answered page by page, the answers on the server. */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobsTest {
    private LoyaltyServer server;
    private AppRunner runner;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        runner = new AppRunner();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private EngagementRoutes.Survey visitSurvey() {
        // Question 1 is a single select of two choices and question 2 an open response; the tests
        // treat the first as required and the second as optional.
        return server.engagement.addSurvey("S1", "Your visit", "Tell us about your last visit.")
                .question(1, "How was your visit?", "SINGLE_SELECT", true, "Great=5", "Fine=3")
                .question(2, "Anything to add?", "OPEN_RESPONSE", false);
    }

    /** Offers the survey to the card, opens it from Messages and takes it: its first page. */
    private Activity takeSurvey(Activity balance, Account account, EngagementRoutes.Survey survey) throws Exception {
        // The callers offer here after the app is running, so the survey surfaces through Messages
        // rather than at start.
        server.engagement.offer(account, survey, "A quick survey about your visit");
        Activity screen = runner.drawer(balance, "Messages");
        // btnTakesurvey is on the screen Messages opens for the offer; the followed screen must be
        // the survey's first page.
        click(screen, R.id.btnTakesurvey);
        screen = runner.follow(screen);
        assertTrue(shown(screen), screen instanceof TakeSurveyListDesign1);
        return screen;
    }

    /** The shown view of this type on the survey page in view, whose text contains the given text. */
    private static <T extends TextView> T shownOn(View view, Class<T> type, String text) {
        // A hidden view ends the search for its whole subtree, so controls on hidden survey pages
        // are never returned.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return null;
        }
        // contains("") matches any text, which surveyOfferedAtStartIsAnswered uses to take the
        // first visible EditText.
        if (type.isInstance(view) && ((TextView) view).getText().toString().contains(text)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, depth first, and the first match wins; null means
            // nothing visible matched.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shownOn(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void surveyOfferedAtStartIsAnswered() throws Exception {
        Account maria = savedCard(server);
        EngagementRoutes.Survey survey = visitSurvey();
        // Offered before start, so the app opens on SurveyHome instead of Balance.
        server.engagement.offer(maria, survey, "A quick survey about your visit");

        // Location was allowed at an earlier start (the account screen asks before anything else).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity screen = runner.start();
        assertTrue(shown(screen), screen instanceof SurveyHome);
        assertTrue(shown(screen), shown(screen).contains("Your visit"));
        click(screen, R.id.btnTakesurvey);
        screen = runner.follow(screen);
        assertTrue(shown(screen), screen instanceof TakeSurveyListDesign1);
        assertTrue(shown(screen), shown(screen).contains("How was your visit?"));

        // The first question must be answered before Continue; the second may be left empty.
        View page = screen.getWindow().getDecorView();
        View next = screen.findViewById(R.id.surveyContinueButton);
        assertFalse(next.isEnabled());
        click(shownOn(page, RadioButton.class, "Great"));
        // With Great chosen, this Continue moves to page two, where Continue reads as enabled.
        click(next);
        assertTrue(next.isEnabled());
        // The empty-string match returns the first visible EditText, the open response on page
        // two.
        type(shownOn(page, EditText.class, ""), "Friendly staff");
        click(next);
        // peekNextStartedActivity checks the started intent without consuming it, so follow can
        // still pass through the success screen.
        assertEquals(ReferFriendSuccessScreen.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
        // The success screen leaves for the messages on its own.
        assertTrue(runner.follow(screen) instanceof MyMessageActivityDesign1);
        // The card's answers come in question order: index 0 holds the selected choice, index 1
        // the typed text.
        JSONArray answers = survey.responses.get(maria.cardNumber);
        assertEquals(101, answers.getJSONObject(0).getJSONArray("selectedItems").getJSONObject(0).getLong("code"));
        assertEquals("Friendly staff", answers.getJSONObject(1).getString("text"));
    }

    @Test
    public void surveyMessageOpensTheSurveyHome() throws Exception {
        Account maria = savedCard(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity balance = runner.start();
        // Offered after start, so start lands on Balance and the survey surfaces through Messages.
        server.engagement.offer(maria, visitSurvey(), "A quick survey about your visit");

        Activity screen = runner.drawer(balance, "Messages");
        assertTrue(shown(screen), screen instanceof SurveyHomeDesign1);
        assertTrue(shown(screen), shown(screen).contains("Your visit|Tell us about your last visit."));
        click(screen, R.id.btnTakesurvey);
        assertTrue(shown(screen), runner.follow(screen) instanceof TakeSurveyListDesign1);
    }

    @Test
    public void aSurveyPutOffIsNotOfferedAgain() throws Exception {
        Account maria = savedCard(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity balance = runner.start();
        server.engagement.offer(maria, visitSurvey(), "A quick survey about your visit");
        Activity screen = runner.drawer(balance, "Messages");

        click(screen, R.id.tvSurveyNotNow);
        // Not now finishes the survey screen; opening Messages again then gives the messages list,
        // not the survey.
        assertTrue(screen.isFinishing());
        assertTrue(runner.drawer(balance, "Messages") instanceof MyMessageActivityDesign1);
    }

    @Test
    public void surveyNoLongerOfferedShowsTheErrorScreen() throws Exception {
        Account maria = savedCard(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity balance = runner.start();
        EngagementRoutes.Survey survey = visitSurvey();
        server.engagement.offer(maria, survey, "A quick survey about your visit");
        // The expiration is moved a minute into the past after the offer, so opening Messages
        // yields the error screen and no answers are recorded.
        survey.expiration = LocalDateTime.now().minusMinutes(1);

        Activity screen = runner.drawer(balance, "Messages");

        assertTrue(shown(screen), screen instanceof SurveyErrorDesign1);
        assertTrue(survey.responses.isEmpty());
    }

    @Test
    public void aSurveyWithAQuestionOfAnotherTypeIsSubmitted() throws Exception {
        Account maria = savedCard(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity balance = runner.start();
        // The app shows no page for a ranking question, so the survey has one page.
        EngagementRoutes.Survey survey = server.engagement.addSurvey("S2", "Your visit", "Tell us about your last visit.")
                .question(1, "How was your visit?", "SINGLE_SELECT", true, "Great=5", "Fine=3")
                .question(2, "Rank our dishes", "RANKING", false, "Burger=1", "Fries=2");
        Activity screen = takeSurvey(balance, maria, survey);

        TextView next = screen.findViewById(R.id.surveyContinueButton);
        click(shownOn(screen.getWindow().getDecorView(), RadioButton.class, "Great"));
        // With only one page shown, the Continue button reads submit_button from the start.
        assertEquals(screen.getString(R.string.submit_button), next.getText().toString());
        click(next);
        assertEquals(ReferFriendSuccessScreen.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
        assertEquals(101, survey.responses.get(maria.cardNumber).getJSONObject(0).getJSONArray("selectedItems").getJSONObject(0).getLong("code"));
    }

    @Test
    public void aRatingOnAScaleThatAllowsNotApplicableIsSent() throws Exception {
        Account maria = savedCard(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity balance = runner.start();
        EngagementRoutes.Survey survey = server.engagement.addSurvey("S3", "Your visit", "Tell us about your last visit.")
                .question(1, "How was your visit?", "SCALE", true, "Poor=1", "Meh=2", "Fine=3", "Good=4", "Great=5");
        // The flag is set directly on the question JSON the server holds; with it the five choices
        // plus N/A give six stars.
        survey.questions.getJSONObject(0).put("isNotApplicableAllowed", true);
        Activity screen = takeSurvey(balance, maria, survey);

        // a finger laid on the third of the six stars (one per choice, N/A included) and lifted
        RatingBar stars = AppRunner.find(screen.getWindow().getDecorView(), RatingBar.class);
        // Touch x is the bar's left padding plus 2.5/6 of its inner width, the middle of the third
        // star; for an inner width of 600 px that is 250 px in, inside the third star's span 200
        // to 300, giving rating 3.
        AppRunner.touch(stars, stars.getPaddingLeft() + (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight()) * 2.5f / 6, 0);
        assertEquals(3f, stars.getRating(), 0f);
        click(screen.findViewById(R.id.surveyContinueButton));
        JSONObject answer = survey.responses.get(maria.cardNumber).getJSONObject(0);
        // optBoolean gives false when the key is absent, so the check passes whether the flag is
        // missing or false.
        assertFalse(answer.toString(), answer.optBoolean("isNotApplicable"));
        assertEquals(103, answer.getJSONArray("selectedItems").getJSONObject(0).getLong("code"));
    }
}
