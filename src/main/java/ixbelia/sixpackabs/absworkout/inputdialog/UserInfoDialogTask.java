/*
 * AspectJ around closure that proceeds by calling ProfileDialog.onAspectNoop with the dialog and
 * join point from its state array, then returns null.
 */
package ixbelia.sixpackabs.absworkout.inputdialog;

// Around-advice closure that runs the original method body.
public class UserInfoDialogTask extends org.aspectj.runtime.internal.AroundClosure {
    public UserInfoDialogTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProfileDialog.onAspectNoop((ProfileDialog) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
