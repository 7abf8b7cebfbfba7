package strategy;

/**
 * The download strategy that MultiCallback kind 9 holds; it decides nothing beyond the defaults.
 */
public class DownloadStrategy {
}
