/*
 * Supplies fixed equalizer data: ten band frequencies, eighteen named presets with a gain array
 * each, and the mapping between seek-bar progress and decibels used by the band views. All state
 * is static and filled once in the static initializer, and the getters hand back the stored arrays
 * themselves, so callers must not write into them.
 */
package com.lannoza.mp3audiogainandequalizer.util;

import java.util.HashMap;
import java.util.Map;

public final class EqualizerPresets {

    private final static Float[] bandFrequencies = {31f, 63f, 125f, 250f, 500f, 1000f, 2000f, 4000f, 8000f, 16000f}; // Hz

    public static String[] getPresetNames() {
        return presetNames;
    }

    private final static String[] presetNames = {
            "Flat", "Classical", "Club", "Dance", "Full Bass", "Full Bass and Treble",
            "Full Treble", "Headphones", "Large Hall", "Live", "Party", "Pop", "Reggae", "Rock",
            "Ska", "Soft", "Soft Rock", "Techno"
    };

    /**
     * Keyed by the exact, case-sensitive names in presetNames, and every name there has an entry.
     * Each array holds eleven values, one more than there are band frequencies.
     */
    private static final Map<String, Float[]> presetGains = new HashMap<>();

    static {
        presetGains.put("Flat", new Float[]{12f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f});         // Flat preset
        presetGains.put("Classical", new Float[]{12f, 0f, 0f, 0f, 0f, 0f, 0f, -7.2f, -7.2f, -7.2f, -9.6f});
        presetGains.put("Club", new Float[]{6f, 0f, 0f, 8f, 5.6f, 5.6f, 5.6f, 3.2f, 0f, 0f, 0f});
        presetGains.put("Dance", new Float[]{5f, 9.6f, 7.2f, 2.4f, 0f, 0f, -5.6f, 7.2f, -7.2f, 0f, 0f});
        presetGains.put("Full Bass", new Float[]{5f, -8f, 9.6f, 9.6f, 5.6f, 1.6f, -4f, -8f, -10.3f, -11.2f, -11.2f});
        presetGains.put("Full Bass and Treble", new Float[]{4f, 7.2f, 5.6f, 0f, -7.2f, -4.8f, 1.6f, 8f, 11.2f, 12f, 12f});
        presetGains.put("Full Treble", new Float[]{3f, -9.6f, -9.6f, -9.6f, -4f, 2.4f, 11.2f, 16f, 16f, 16f, 16.7f});
        presetGains.put("Headphones", new Float[]{4f, 4.8f, 11.2f, 5.6f, -3.2f, -2.4f, 1.6f, 4.8f, 9.6f, 12.8f, 14.4f});
        presetGains.put("Large Hall", new Float[]{5f, 10.3f, 10.3f, 5.6f, 5.6f, 0f, -4.8f, -4.8f, -4.8f, 0f, 0f});
        presetGains.put("Live", new Float[]{7f, -4.8f, 0f, 4f, 5.6f, 5.6f, 5.6f, 4f, 2.4f, 2.4f, 2.4f});
        presetGains.put("Party", new Float[]{6f, 7.2f, 7.2f, 0f, 0f, 0f, 0f, 0f, 0f, 7.2f, 7.2f});
        presetGains.put("Pop", new Float[]{6f, -1.6f, 4.8f, 7.2f, 8f, 5.6f, 0f, -2.4f, -2.4f, -1.6f, -1.6f});
        presetGains.put("Reggae", new Float[]{8f, 0f, 0f, 0f, -5.6f, 0f, 6.4f, 6.4f, 0f, 0f, 0f});
        presetGains.put("Rock", new Float[]{5f, 8f, 4.8f, -5.6f, -8f, -3.2f, 4f, 8.8f, 11.2f, 11.2f, 11.2f});
        presetGains.put("Ska", new Float[]{6f, -2.4f, -4.8f, -4f, 0f, 4f, 5.6f, 8.8f, 9.6f, 11.2f, 9.6f});
        presetGains.put("Soft", new Float[]{5f, 4.8f, 1.6f, 0f, -2.4f, 0f, 4f, 8f, 9.6f, 11.2f, 12f});
        presetGains.put("Soft Rock", new Float[]{7f, 4f, 4f, 2.4f, 0f, -4f, -5.6f, -3.2f, 0f, 2.4f, 8.8f});
        presetGains.put("Techno", new Float[]{5f, 8f, 5.6f, 0f, -5.6f, -4.8f, 0f, 8f, 9.6f, 9.6f, 8.8f});
    }

    /**
     * Maps progress in steps of 0.1 dB starting at -20 dB: 0 gives -20, 200 gives 0, and 400 (the
     * band view's maximum) gives +20. Nothing is clamped.
     */
    public static float progressToDb(int progress) {
        return -20.0f + progress / 10.0f;
    }

    /**
     * Inverse of progressToDb: 8 dB gives (8 + 20) * 10 = 280. The int cast drops any fraction of
     * a step, and values outside -20 to +20 dB give progress outside 0 to 400.
     */
    public static int dbToProgress(float db) {
        return (int) ((db - -20.0f) * 10);
    }

    public static Float[] getBandFrequencies() {
        return bandFrequencies;
    }

    /**
     * Returns null for a name that is not one of presetNames.
     */
    public static Float[] getPresetGains(String presetName) {
        return presetGains.get(presetName);
    }

}
