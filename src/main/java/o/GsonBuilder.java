/*
 * Collects serialization settings, per-type adapters and adapter factories, and write() turns them
 * into one ordered factory list and a getForm_name carrying every setting. Registration order
 * matters: IconCompatParcelizer appends factories, and write() reverses that order so later
 * registrations are consulted first. Date factories, chosen from pattern, dateStyle and timeStyle,
 * always go last. write() can be called more than once, and each call builds a fresh merged list.
 */
package o;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builder that collects adapters, factories and settings and turns them into a getForm_name in
 * write(). Setters return this for chaining.
 */
public final class GsonBuilder {
    /**
     * Stays null until read(String) sets it, which leaves the style-based date path in
     * addDateFactories in effect.
     */
    private String pattern;
    private getLeadTime leadTime = getLeadTime.write;
    private getAvailability availability = getAvailability.DEFAULT;
    private getCharacter_limit characterLimit = getHelp_text.IDENTITY;
    private final Map<Type, InstanceCreator<?>> typeAdapters = new HashMap();
    private final List<getCalorieMinimum> factories = new ArrayList();
    private final List<getCalorieMinimum> hierarchicalFactories = new ArrayList();
    private boolean prettyPrinting = false;
    /**
     * Both styles start at 2, the value addDateFactories treats as unset, and no method of this
     * class changes them.
     */
    private int dateStyle = 2;
    private int timeStyle = 2;
    private boolean allowNull = false;
    private boolean htmlSafe = false;
    private boolean lenient = true;
    private boolean explicitNulls = false;
    private boolean ignoreTime = false;
    private boolean complexKeys = false;

    /**
     * Only sets the flag, which write() hands to getForm_name; this builder offers no way to turn
     * it back off.
     */
    public GsonBuilder RemoteActionCompatParcelizer() {
        this.prettyPrinting = true;
        return this;
    }

    /**
     * A null or blank pattern is ignored when date factories are built, and dateStyle and
     * timeStyle are used instead.
     */
    public GsonBuilder read(String datePattern) {
        this.pattern = datePattern;
        return this;
    }

    public GsonBuilder IconCompatParcelizer(Type type, Object typeAdapter) {
        // The result is kept in z because getCalorieDefault adapters take the same factory path as
        // setForm_name below.
        boolean z = typeAdapter instanceof getCalorieDefault;
        // The adapter must be one of four kinds, or this check receives false. The kinds are
        // tested separately, so one object can be registered in more than one way.
        GsonPreconditions.IconCompatParcelizer(z || (typeAdapter instanceof setForm_name) || (typeAdapter instanceof InstanceCreator) || (typeAdapter instanceof setGroupItems));
        if (typeAdapter instanceof InstanceCreator) {
            // A later InstanceCreator for the same Type replaces the earlier map entry, while
            // factories only accumulate. A type registered twice therefore keeps both factories,
            // and write() puts the later one first.
            this.typeAdapters.put(type, (InstanceCreator) typeAdapter);
        }
        if (z || (typeAdapter instanceof setForm_name)) {
            // getCalorieDefault and setForm_name adapters are bound to this exact type through a
            // type token and stored as a factory.
            getDay day = getDay.RemoteActionCompatParcelizer(type);
            this.factories.add(setTaxable.IconCompatParcelizer(day, typeAdapter));
        }
        // A setGroupItems adapter gets its own factory from setSuggestedItems. If the same object
        // also matched the branch above, this factory is added after that one.
        if (typeAdapter instanceof setGroupItems) {
            this.factories.add(setSuggestedItems.IconCompatParcelizer(getDay.RemoteActionCompatParcelizer(type), (setGroupItems) typeAdapter));
        }
        return this;
    }

    /**
     * Order: registered factories reversed, so the latest comes first, then hierarchy factories
     * reversed, then up to three date factories. The "+ 3" leaves room for them. Example:
     * factories [A,B] and hierarchy [H1,H2] give [B,A,H2,H1,dates].
     */
    public getForm_name write() {
        List arrayList = new ArrayList(this.factories.size() + this.hierarchicalFactories.size() + 3);
        arrayList.addAll(this.factories);
        // Only the new list is reversed, so this.factories keeps its registration order for the
        // raw list passed on below.
        Collections.reverse(arrayList);
        ArrayList arrayList2 = new ArrayList(this.hierarchicalFactories);
        Collections.reverse(arrayList2);
        arrayList.addAll(arrayList2);
        // Date factories are appended after every registered factory.
        addDateFactories(this.pattern, this.dateStyle, this.timeStyle, arrayList);
        // getForm_name receives both raw registration lists and the merged, ordered list. It also
        // receives pattern, dateStyle and timeStyle, even though these already shaped the date
        // factories.
        return new getForm_name(this.leadTime, this.characterLimit, this.typeAdapters, this.prettyPrinting, this.allowNull, this.ignoreTime, this.lenient, this.explicitNulls, this.complexKeys, this.htmlSafe, this.availability, this.pattern, this.dateStyle, this.timeStyle, this.factories, this.hierarchicalFactories, arrayList);
    }

    private void addDateFactories(String datePattern, int dateStyle, int timeStyle, List<getCalorieMinimum> dateFactories) {
        setAdditionalProperty adapter;
        setAdditionalProperty adapter2;
        setAdditionalProperty adapter3;
        // With no pattern and either style left at the default 2, no date factories are added.
        // Otherwise the same style or pattern is used for all three date types.
        if (datePattern == null || "".equals(datePattern.trim())) {
            // Example: dateStyle 3 with timeStyle 2 returns here. Only when both styles differ
            // from 2, such as 3 and 3, are style-based adapters built.
            if (dateStyle == 2 || timeStyle == 2) {
                return;
            }
            adapter = new setAdditionalProperty(Date.class, dateStyle, timeStyle);
            adapter2 = new setAdditionalProperty(Timestamp.class, dateStyle, timeStyle);
            adapter3 = new setAdditionalProperty(java.sql.Date.class, dateStyle, timeStyle);
        } else {
            adapter = new setAdditionalProperty(Date.class, datePattern);
            adapter2 = new setAdditionalProperty(Timestamp.class, datePattern);
            adapter3 = new setAdditionalProperty(java.sql.Date.class, datePattern);
        }
        // Each factory is keyed to its exact class, so Date, Timestamp and java.sql.Date each get
        // a separate adapter with the same format.
        dateFactories.add(setSuggestedItems.MediaBrowserCompat$CustomActionResultReceiver(Date.class, adapter));
        dateFactories.add(setSuggestedItems.MediaBrowserCompat$CustomActionResultReceiver(Timestamp.class, adapter2));
        dateFactories.add(setSuggestedItems.MediaBrowserCompat$CustomActionResultReceiver(java.sql.Date.class, adapter3));
    }
}
