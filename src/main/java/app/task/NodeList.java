package app.task;

import app.internal.ListNode;

/**
 * Head of a job's list of handler nodes.
 */
public final class NodeList extends ListNode {
}
