package breakpoint;

/**
 * Keeper of the breakpoint infos of stopped downloads; downloads here always start over, so it
 * keeps none.
 */
public class BreakpointStore {
}
