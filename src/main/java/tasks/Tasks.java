package tasks;

import taskbase.BaseTask;

public abstract class Tasks {

    /**
     * execute only calls start, inherited from BaseTask.
     */
    public static class TaskImpl extends BaseTask {
        public void execute() {
            start();
        }
    }

    /**
     * Each call returns a new task.
     */
    public static TaskImpl create(){
        return new TaskImpl();
    }

}
