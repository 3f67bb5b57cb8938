// The loyalty backend's (LoyaltyServer) paths for messages, surveys, referrals and geofence regions, for tests and the start command.
package localserver;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Messages sent to guests (some offer a survey), surveys and their responses, referral codes and
 * referrals, and the store regions a guest's device watches, with the events it reports. All of it
 * lives in memory beside the server's accounts and stores.
 */
public final class EngagementRoutes {

    /** Times as MessageJSON and SurveyDetailsJSON read them (the device's zone, no designator). */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    /** The opt-in time of a survey, as the survey prompts read it. */
    static final DateTimeFormatter OPT_IN_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z");
    /** Radius in metres of the region around each store. */
    public static final long REGION_RADIUS = 200;

    /** A message in a guest's inbox. */
    public static final class Message {
        public final long code;
        public final String text;
        public final LocalDateTime sent;
        /** "SURVEY_CODE" when the message offers a survey, else null. */
        public final String contextType;
        public final String contextCode;

        Message(long code, String text, LocalDateTime sent, String contextType, String contextCode) {
            this.code = code;
            this.text = text;
            this.sent = sent;
            this.contextType = contextType;
            this.contextCode = contextCode;
        }

        JSONObject toJson() throws JSONException {
            return new JSONObject().put("code", code).put("message", text).put("date", TIME.format(sent))
                    .putOpt("contextType", contextType).putOpt("contextCode", contextCode);
        }
    }

    /** A survey: questions as the app reads them, offered from start until expiration (open-ended when null). */
    public static final class Survey {
        public final String code;
        public final String title;
        public final String description;
        public LocalDateTime start = LocalDateTime.now().minusDays(1);
        public LocalDateTime expiration;
        public final JSONArray questions = new JSONArray();
        /** Responses by card number: the answers as the app sent them. */
        public final Map<String, JSONArray> responses = new LinkedHashMap<>();

        Survey(String code, String title, String description) {
            this.code = code;
            this.title = title;
            this.description = description;
        }

        /**
         * Adds a question (SINGLE_SELECT, MULTI_SELECT, SCALE or OPEN_RESPONSE) with its text, whether
         * it must be answered, and items "label=value", coded from 1.
         */
        public Survey question(long code, String title, String type, boolean required, String... items) {
            try {
                JSONArray choices = new JSONArray();
                for (int i = 0; i < items.length; i++) {
                    String[] item = items[i].split("=", 2);
                    choices.put(new JSONObject().put("code", code * 100 + i + 1).put("label", item[0]).put("value", item[1]));
                }
                questions.put(new JSONObject().put("code", code).put("title", title).put("questionType", type)
                        .put("isRequired", required).put("items", choices));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        boolean offered() {
            LocalDateTime now = LocalDateTime.now();
            return !start.isAfter(now) && (expiration == null || expiration.isAfter(now));
        }

        JSONObject question(long code) {
            for (int i = 0; i < questions.length(); i++) {
                if (questions.optJSONObject(i).optLong("code") == code) {
                    return questions.optJSONObject(i);
                }
            }
            return null;
        }
    }

    /** A referral a guest sent: to whom, with which message and code. */
    public static final class Referral {
        public final String from;
        public final String to;
        public final String message;
        public final String referralCode;

        Referral(String from, String to, String message, String referralCode) {
            this.from = from;
            this.to = to;
            this.message = message;
            this.referralCode = referralCode;
        }
    }

    /** A region event a device reported. */
    public static final class RegionEvent {
        public final String cardNumber;
        public final String type;
        public final String storeCode;
        public final double latitude;
        public final double longitude;

        RegionEvent(String cardNumber, String type, String storeCode, double latitude, double longitude) {
            this.cardNumber = cardNumber;
            this.type = type;
            this.storeCode = storeCode;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private final LoyaltyServer server;
    private long nextMessageCode = 5000;
    /** Inbox of each card, oldest first. */
    final Map<String, List<Message>> inboxes = new HashMap<>();
    public final Map<String, Survey> surveys = new LinkedHashMap<>();
    /** Referral code of each card. */
    public final Map<String, String> referralCodes = new HashMap<>();
    public final List<Referral> referrals = new ArrayList<>();
    /** Region-event token of each card, as handed out with the region definitions. */
    final Map<String, String> regionTokens = new HashMap<>();
    public final List<RegionEvent> regionEvents = new ArrayList<>();

    EngagementRoutes(LoyaltyServer server) {
        this.server = server;
        server.route("GET", "/message/myMessages.json", this::myMessages);
        server.route("DELETE", "/message/deleteMessage.json", this::deleteMessage);
        server.route("GET", "/survey/surveyDetails.json", this::surveyDetails);
        server.route("POST", "/survey/submitResponse.json", this::submitResponse);
        server.route("POST", "/guest/createReferralCode.json", this::createReferralCode);
        server.route("POST", "/guest/addReferrals.json", this::addReferrals);
        server.route("GET", "/regionevent/regionDefinitions.json", this::regionDefinitions);
        server.route("POST", "/regionevent/regionEvent.json", this::regionEvent);
    }

    // ---- test set-up --------------------------------------------------------------------------

    /** Sends the guest a message, dated now less the given minutes. */
    public synchronized Message send(Account account, String text, long minutesAgo) {
        return deliver(account, new Message(nextMessageCode++, text, LocalDateTime.now().minusMinutes(minutesAgo), null, null));
    }

    /** Sends the guest a message that offers the survey. */
    public synchronized Message offer(Account account, Survey survey, String text) {
        return deliver(account, new Message(nextMessageCode++, text, LocalDateTime.now(), "SURVEY_CODE", survey.code));
    }

    public synchronized Survey addSurvey(String code, String title, String description) {
        Survey survey = new Survey(code, title, description);
        surveys.put(code, survey);
        return survey;
    }

    /** The guest's inbox as the server keeps it, oldest first. */
    public synchronized List<Message> inbox(Account account) {
        return new ArrayList<>(inboxes.getOrDefault(account.cardNumber, new ArrayList<>()));
    }

    private Message deliver(Account account, Message message) {
        inboxes.computeIfAbsent(account.cardNumber, card -> new ArrayList<>()).add(message);
        return message;
    }

    // ---- messages -----------------------------------------------------------------------------

    /** The token's guest; a username sent must be the guest's. */
    private LoyaltyServer.Token guest(LoyaltyServer.Call call, String scope) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, scope);
        String username = call.param("username");
        if (username != null && !username.equalsIgnoreCase(token.account.username)) {
            throw LoyaltyServer.failed(403, "failure", "The access token does not belong to " + username);
        }
        LoyaltyServer.checkCard(call, token);
        return token;
    }

    /** GET /message/myMessages.json: the guest's messages, newest first. */
    private LoyaltyServer.Reply myMessages(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        List<Message> inbox = inbox(guest(call, "user_read").account);
        inbox.sort((a, b) -> b.sent.compareTo(a.sent));
        JSONArray messages = new JSONArray();
        for (Message message : inbox) {
            messages.put(message.toJson());
        }
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("messages", messages));
    }

    /** DELETE /message/deleteMessage.json?messageCode=…: takes the message out of the guest's inbox. */
    private LoyaltyServer.Reply deleteMessage(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = guest(call, "user_write").account;
        String code = call.param("messageCode");
        List<Message> inbox = inboxes.getOrDefault(account.cardNumber, new ArrayList<>());
        if (code == null || !inbox.removeIf(message -> String.valueOf(message.code).equals(code))) {
            throw LoyaltyServer.failed(404, "failure", "No message " + code + " in the inbox");
        }
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("messageCode", Long.parseLong(code)));
    }

    // ---- surveys ------------------------------------------------------------------------------

    /** The survey of the code, while it is offered to the guest and not yet answered by them. */
    private Survey offered(String code, Account account) throws LoyaltyServer.Failure, JSONException {
        Survey survey = code == null ? null : surveys.get(code);
        if (survey == null || !survey.offered()) {
            throw LoyaltyServer.failed(404, "failure", "The survey is no longer available.");
        }
        if (survey.responses.containsKey(account.cardNumber)) {
            throw LoyaltyServer.failed(409, "failure", "You have already taken this survey.");
        }
        return survey;
    }

    /** GET /survey/surveyDetails.json?code=…: the survey, and when the guest was offered it. */
    private LoyaltyServer.Reply surveyDetails(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = guest(call, "user_read").account;
        Survey survey = offered(call.param("code"), account);
        LocalDateTime optedIn = LocalDateTime.now();
        for (Message message : inbox(account)) {
            if (survey.code.equals(message.contextCode)) {
                optedIn = message.sent;
            }
        }
        JSONObject details = new JSONObject().put("code", survey.code).put("title", survey.title)
                .put("description", survey.description).put("startDatetime", TIME.format(survey.start))
                .putOpt("expirationDatetime", survey.expiration == null ? null : TIME.format(survey.expiration))
                .put("questions", survey.questions);
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("details", details)
                .put("optedInDatetime", OPT_IN_TIME.format(optedIn.atZone(ZoneId.systemDefault()))));
    }

    /**
     * POST /survey/submitResponse.json: each answer names a question of the survey; chosen items
     * must be that question's, one at most for SINGLE_SELECT and SCALE; OPEN_RESPONSE carries text.
     */
    private LoyaltyServer.Reply submitResponse(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = guest(call, "user_write").account;
        Survey survey = offered(call.param("code"), account);
        JSONArray answers = call.body.optJSONArray("answers");
        if (answers == null || answers.length() == 0) {
            throw LoyaltyServer.failed(400, "failure", "No answers were sent.");
        }
        for (int i = 0; i < answers.length(); i++) {
            JSONObject answer = answers.getJSONObject(i);
            JSONObject question = survey.question(answer.optLong("questionCode"));
            if (question == null) {
                throw LoyaltyServer.failed(400, "failure", "Question " + answer.opt("questionCode") + " is not in the survey.");
            }
            String type = question.getString("questionType");
            JSONArray chosen = answer.optJSONArray("selectedItems");
            int count = chosen == null ? 0 : chosen.length();
            boolean notApplicable = answer.optBoolean("isNotApplicable");
            if (type.equals("OPEN_RESPONSE") ? answer.optString("text").trim().isEmpty()
                    : !notApplicable && (count == 0 || (!type.equals("MULTI_SELECT") && count > 1))) {
                throw LoyaltyServer.failed(400, "failure", "Question " + question.get("code") + " is not answered as it asks.");
            }
            for (int j = 0; j < count; j++) {
                if (!hasItem(question, chosen.getJSONObject(j).optLong("code"))) {
                    throw LoyaltyServer.failed(400, "failure", "Question " + question.get("code") + " has no item " + chosen.getJSONObject(j).opt("code"));
                }
            }
        }
        survey.responses.put(account.cardNumber, answers);
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success"));
    }

    private static boolean hasItem(JSONObject question, long code) {
        JSONArray items = question.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            if (items.optJSONObject(i).optLong("code") == code) {
                return true;
            }
        }
        return false;
    }

    // ---- referrals ----------------------------------------------------------------------------

    /** POST /guest/createReferralCode.json: the guest's referral code (made once) and its sign-up link. */
    private LoyaltyServer.Reply createReferralCode(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = guest(call, "user_read").account;
        String code = referralCode(account);
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("referralCode", code)
                .put("url", server.baseUrl() + "/enrollment/referral?code=" + code));
    }

    private String referralCode(Account account) {
        return referralCodes.computeIfAbsent(account.cardNumber,
                card -> "R" + card.substring(card.length() - 6) + (referralCodes.size() + 1));
    }

    /** POST /guest/addReferrals.json: mails each address (a valid, new one) the guest's message and link. */
    private LoyaltyServer.Reply addReferrals(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = guest(call, "user_write").account;
        JSONArray emails = call.body.optJSONArray("emails");
        if (emails == null || emails.length() == 0) {
            throw LoyaltyServer.failed(400, "failure", "Add at least one e-mail address.");
        }
        String code = referralCode(account);
        List<String> sent = new ArrayList<>();
        for (int i = 0; i < emails.length(); i++) {
            String to = emails.getString(i).trim();
            if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw LoyaltyServer.failed(400, "failure", to + " is not an e-mail address.");
            }
            if (server.byEmail(to) != null) {
                throw LoyaltyServer.failed(409, "failure", to + " is already a member.");
            }
            sent.add(to);
        }
        for (String to : sent) {
            String message = call.param("message") == null ? "" : call.param("message");
            referrals.add(new Referral(account.cardNumber, to, message, code));
            server.mails.add(new LoyaltyServer.Mail(to, "An invitation from " + account.username,
                    message + "\n" + server.baseUrl() + "/enrollment/referral?code=" + code, account.cardNumber));
        }
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("emails", new JSONArray(sent)));
    }

    // ---- regions ------------------------------------------------------------------------------

    /** GET /regionevent/regionDefinitions.json: a region around each store, and the token to report events with. */
    private LoyaltyServer.Reply regionDefinitions(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = guest(call, "user_read").account;
        String token = regionTokens.computeIfAbsent(account.cardNumber,
                card -> "region-" + card + "-" + Long.toHexString(Double.doubleToLongBits(Math.random())));
        JSONArray regions = new JSONArray();
        for (Store store : server.stores.values()) {
            regions.put(new JSONObject().put("regionType", "storeCode").put("storeCode", store.code)
                    .put("coordinates", new JSONObject().put("latitude", store.latitude).put("longitude", store.longitude))
                    .put("radius", REGION_RADIUS));
        }
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success")
                .put("regionEventAccessToken", token).put("geoRegions", regions));
    }

    /**
     * POST /regionevent/regionEvent.json with the region-event token: records an ENTER or EXIT at a
     * store and answers the message the device shows.
     */
    private LoyaltyServer.Reply regionEvent(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        String card = call.param("printedCardNumber");
        String token = call.param("access_token");
        if (card == null || token == null || !token.equals(regionTokens.get(card))) {
            throw LoyaltyServer.failed(401, "failure", "The region event token is not valid for the card.");
        }
        String type = call.param("regionEventType");
        JSONObject region = call.body.optJSONObject("region");
        Store store = region == null ? null : server.store(region.optString("storeCode"));
        if (store == null || !("ENTER".equals(type) || "EXIT".equals(type))) {
            throw LoyaltyServer.failed(400, "failure", "The event names no store, or no ENTER or EXIT.");
        }
        JSONObject at = call.body.optJSONObject("coordinates");
        regionEvents.add(new RegionEvent(card, type, store.code, at == null ? 0 : at.optDouble("latitude"), at == null ? 0 : at.optDouble("longitude")));
        String message = type.equals("ENTER") ? "Welcome to " + store.name + "! Show your card to earn points."
                : "Thanks for visiting " + store.name + ".";
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("message", message));
    }
}
