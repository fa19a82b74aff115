/*
 * Hands an ffmpeg command to the shared multi-conversion screen and closes the calling editor;
 * subclasses call startConversion once their command is built.
 */
package com.lannoza.mp3audiogainandequalizer.activity;

import android.content.Intent;

import com.galvolix.fmpegmediaconverter.activity.MultiConvertActivity;
import com.lannoza.mp3audiogainandequalizer.R;

import app.common.io.files.FileUtils;
import app.command.FfmpegCommand;

public abstract class ConversionActivity extends ToolbarActivity {

    protected void startConversion(FfmpegCommand command, String outputPath, long duration) {
        MultiConvertActivity.ProcessListBuilder convertBuilder = MultiConvertActivity.ProcessListBuilder.create();
        // Queues a single job, labelled with the output file's name; the duration is narrowed to
        // int because addProcess takes an int.
        convertBuilder.addProcess(command, outputPath, FileUtils.getFileName(outputPath), (int) duration);
        Intent intent = MultiConvertActivity.createIntent(this, AmplifyActivity.class, R.drawable.audio_gain_notification,
                getString(R.string.banner_ad_unit_id), getString(R.string.interstitial_ad_unit_id), convertBuilder);
        startActivity(intent);
        // Finishing removes the editor from the back stack, so leaving the conversion screen does
        // not return to it.
        finish();
    }
}
