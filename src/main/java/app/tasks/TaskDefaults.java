/*
 * Holds two shared static instances, a TaskExecutor and a ProfileActionCallback, each built with
 * the argument 2.
 */
package app.tasks;

import concurrency.TaskExecutor;
import profile.ProfileActionCallback;

public abstract class TaskDefaults {
  public static final TaskExecutor executor = new TaskExecutor(2);
  public static final ProfileActionCallback dispatcher = new ProfileActionCallback(2);
}
