package o;

/**
 * The type of the second argument of o.ForwardingBroadcastReceiver's constructor, which it does not keep (not in
 * the first commit; nothing calls a member of it).
 */
interface setSlot_index {
}
