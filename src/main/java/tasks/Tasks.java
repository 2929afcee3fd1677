package tasks;

public abstract class Tasks {

    /**
     * execute only calls start, inherited from Thread.
     */
    public static class TaskImpl extends Thread {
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
