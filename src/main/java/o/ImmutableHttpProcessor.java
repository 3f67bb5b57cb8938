/*
 * Snapshots two handler arrays when built and then only dispatches: each
 * RemoteActionCompatParcelizer call visits every getTaskId, and each IconCompatParcelizer call
 * visits every getRequestedOrientation. Both calls pass the same second argument, of type
 * getPadEscape, through unchanged. Nothing is added or removed after construction, so the dispatch
 * order is fixed for the object's life.
 */
package o;

/**
 * Fans each call out to every held task or rule, in array order.
 */
public final class ImmutableHttpProcessor implements getLocale {
    private final getTaskId[] tasks;
    private final getRequestedOrientation[] rules;

    public ImmutableHttpProcessor(getTaskId[] tasks, getRequestedOrientation[] rules) {
        // Shared by the second loop only, so it is still 0 when that loop starts.
        int ruleIndex = 0;
        if (tasks != null) {
            int taskCount = tasks.length;
            // The caller's array is copied, so later changes to it do not reach this object; a
            // null array becomes an empty one.
            this.tasks = new getTaskId[taskCount];
            for(int taskIndex = 0; taskIndex < taskCount; ++taskIndex) {
                this.tasks[taskIndex] = tasks[taskIndex];
            }
        } else {
            this.tasks = new getTaskId[0];
        }

        if (rules != null) {
            int ruleCount = rules.length;
            // Same copy rule as the first array: a snapshot of the caller's elements, or an empty
            // array when rules is null. Null elements are copied as they are and only fail when a
            // call reaches them.
            this.rules = new getRequestedOrientation[ruleCount];
            for(; ruleIndex < ruleCount; ++ruleIndex) {
                this.rules[ruleIndex] = rules[ruleIndex];
            }
        } else {
            this.rules = new getRequestedOrientation[0];
        }
    }

    @Override
    public void RemoteActionCompatParcelizer(finishActivityFromChild req, getPadEscape rsp) {
        // With no tasks this does nothing; an exception from one task stops the rest.
        for(int num = 0; num < this.tasks.length; num++) {
            this.tasks[num].RemoteActionCompatParcelizer(req, rsp);
        }
    }

    @Override
    public void IconCompatParcelizer(isTaskRoot req, getPadEscape rsp) {
        // Mirrors the first dispatch method for rules; an empty array makes it a no-op.
        for(int index = 0; index < this.rules.length; ++index) {
            this.rules[index].IconCompatParcelizer(req, rsp);
        }
    }
}
