/*
 * Keeps per-event parameter rules, parsed from the app settings JSON, in shared static
 * collections. loadRules fetches the settings for the app key. For each top-level key it adds a
 * rule holding that key's restrictive_param map, and it adds the key to processEventNames when the
 * key's object has process_event_name. getMatchedRuleType then returns the string stored for a
 * pair of event name and parameter name. Both methods return early when CrashGuard.isDisabled
 * reports this instance, and lookups find nothing until loadRules has succeeded.
 */
package app.analytics;

import android.util.Log;

import app.guard.CrashGuard;
import app.support.AppSettings;
import app.support.JsonUtils;
import app.support.SettingsResult;

import app.tasks.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import nullsafety.NullChecks;

import org.json.JSONObject;

public final class EventRuleStore {

    public static final EventRuleStore INSTANCE = new EventRuleStore();
    public static final String TAG = EventRuleStore.class.getCanonicalName();
    /**
     * Filled in settings key order; an event without a restrictive_param object gets no entry
     * here.
     */
    public static final ArrayList<EventRule> rules = new ArrayList<>();
    /**
     * May name events that have no rule, because process_event_name is checked separately from
     * restrictive_param.
     */
    public static final CopyOnWriteArraySet<String> processEventNames = new CopyOnWriteArraySet<>();
    public static boolean initialized = false;

    public static final class EventRule {

        public String eventName;
        public Map<String, String> params;

        public EventRule(String eventName, HashMap<String, String> params) {
            this.eventName = eventName;
            this.params = params;
        }
    }

    public final void loadRules() {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            // Rebuild the rule lists from the fetched app settings.
            String key = TaskExecutor.getAppKey();
            SettingsResult result = AppSettings.getSettings(key, false);
            if (result == null) {
                return;
            }
            String settingsString = result.json;
            if (settingsString == null || settingsString.isEmpty()) {
                return;
            }
            // Parsing comes before the clears, so a settings string that fails to parse throws
            // here and the previous rules stay in place.
            JSONObject object = new JSONObject(settingsString);
            rules.clear();
            processEventNames.clear();
            Iterator iterator = object.keys();
            while (iterator.hasNext()) {
                String eventKey = (String) iterator.next();
                // getJSONObject throws for a value that isn't an object; the catch below then ends
                // the loop with the collections only partly rebuilt.
                JSONObject eventObject = object.getJSONObject(eventKey);
                if (eventObject != null) {
                    JSONObject restrictiveObject = eventObject.optJSONObject("restrictive_param");
                    NullChecks.checkNotNull(eventKey, "key");
                    HashMap<String, String> mParams = new HashMap<>();
                    EventRule rule = new EventRule(eventKey, mParams);
                    if (restrictiveObject != null) {
                        rule.params = JsonUtils.toMap(restrictiveObject);
                        rules.add(rule);
                    }
                    if (eventObject.has("process_event_name")) {
                        processEventNames.add(rule.eventName);
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "loadRules failed", e);
        } catch (Throwable e) {
            // Only non-Exception throwables reach the crash guard; Exceptions are logged
            // instead.
            CrashGuard.report(this, e);
        }
    }

    /**
     * Returns the value under eventParamName in the first rule, in list order, whose event name
     * equals eventName, or null if none matches; with a rule purchase holding {card: R}, the call
     * (purchase, card) gives R and (purchase, total) gives null.
     */
    public final String getMatchedRuleType(String eventName, String eventParamName) {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            String ruleType = null;
            try {
                ArrayList<EventRule> rulesCopy = new ArrayList<>(rules);
                for (EventRule rule : rulesCopy) {
                    if (rule == null) {
                        continue;
                    }

                    if (NullChecks.areEqual(eventName, rule.eventName)) {
                        for (String key : rule.params.keySet()) {
                            if (NullChecks.areEqual(eventParamName, key)) {
                                ruleType = rule.params.get(key);
                                return ruleType;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // After a failure mid-search the method returns null, because ruleType is only
                // assigned right before it is returned.
                Log.w(TAG, "getMatchedRuleType failed", e);
            }

            return ruleType;
        } catch (Throwable e) {
            CrashGuard.report(this, e);
            return null;
        }
    }

}
