/*
 * Stand-in for media3's AudioProcessor under the name the callers use: one stage of an audio
 * processor chain; it is the real AudioProcessor type.
 */
package processing;

import androidx.media3.common.audio.AudioProcessor;

public interface AudioProcessorStage extends AudioProcessor {
}
