package app.internal;

/**
 * Node of a job's handler list.
 */
public class ListNode {
}
