/*
 * Mutable bean that serves two kinds of list rows. One is a progress item with position, title,
 * note, seconds, steps and locked, done and visible flags. The other is a settings row described
 * by type, title resource id, detail text, icon, divider, arrow and checked state. Callers fill it
 * through setters and read it back through getters, and nothing is computed. Every String field
 * except label starts as an empty string rather than null.
 */
package ixbelia.sixpackabs.absworkout.model;

public class ProgressStats {

    /**
     * The position stays 0 until setIndex is called.
     */
    private int index = 0;

    private String title = "";
    private String note = "";

    private int seconds;
    private int steps;
    private String label;
    /**
     * New items start unlocked, visible and not started, and done starts false.
     */
    private boolean locked = false;
    private boolean done;
    private boolean visible = true;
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
        // The value is stored with no range check, so zero or negative seconds are kept as given.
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

    /**
     * Settings row fields: type 0 plain, 2 switch, 5 section header, 6 section, 7 remove-ads
     * price; the id is the row's title string resource.
     */
    private int type;
    private int id;
    private String detail = "";
    private int icon;
    private boolean showDivider;
    /**
     * Rows show an arrow unless setShowArrow(false) is called; showDivider and checked start
     * false.
     */
    private boolean showArrow = true;
    private boolean checked;
    private String selection = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSelection() {
        return selection;
    }
}
