package api;

/** Stand-in for SmartRefreshLayout's footer type. */
public interface LoadFooter {
}
