package ixbelia.sixpackabs.absworkout.model;

/**
 * Mutable holder for one progress entry; some fields have no getter or setter.
 */
public class ProgressStats {

    private int index = 0;

    private String title = "";
    private String note = "";

    private int seconds;
    private int steps;
    private String label;
    /**
     * Starts unlocked.
     */
    private boolean locked = false;
    private boolean done;
    /**
     * Starts visible; there is no getter.
     */
    private boolean visible = true;
    /**
     * Never read or written by the shown code.
     */
    private boolean started = false;

    public void setSteps(int steps) {
        this.steps = steps;
    }


    public int getSteps() {
        return steps;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isDone() {
        return done;
    }

    public String getNote() {
        return note;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getLabel() {
        return label;
    }
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }


}
