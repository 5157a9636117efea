// Stand-in for SpinnerDialog's in.galaxyofandroid.spinerdialog.OnSpinerItemClick: told which entry
// of a SpinnerDialog was tapped.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    // position is the entry's index in the full list handed to the SpinnerDialog.
    void onClick(String item, int position);
}
