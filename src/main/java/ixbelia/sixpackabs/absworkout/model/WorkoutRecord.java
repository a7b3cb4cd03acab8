/*
 * Plain holder for a workout id, its position, name and count, all set by the one constructor; the
 * fields are public and writable.
 */
package ixbelia.sixpackabs.absworkout.model;

/**
 * 每次运动记录
 */
public class WorkoutRecord {

    public int id;
    public int position;
    public String name;
    public int count;

    public WorkoutRecord(int workoutId, int position, String name, int count) {
        this.id = workoutId;
        this.position = position;
        this.name = name;
        this.count = count;
    }


}
