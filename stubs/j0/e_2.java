/*
 * Stand-in for the media player library's bandwidth meter (BandwidthMeter).
 */
package j0;

public interface e_2 {
}
