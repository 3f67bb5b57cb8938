/*
 * A single action that takes no arguments and returns nothing, run through execute.
 */
package o;

interface Task {
  void execute();
}
