package state;

/** Stand-in for SmartRefreshLayout's state. */
public enum RefreshStatus {
    None, Refreshing, Loading
}
