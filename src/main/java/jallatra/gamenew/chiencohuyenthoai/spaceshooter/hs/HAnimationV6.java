/*
 * A libGDX Animation that also keeps its frame count, a scale and an anchor point (cx, cy) in
 * unscaled frame pixels. Each draw method picks the key frame for stateTime, recomputes width and
 * height from that frame times scale, and offsets the drawing so the anchor lands on the given x,
 * y. Both draw overloads call batch.begin and end themselves, so they must be called outside an
 * open batch; drawForActor leaves the batch to its caller.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class HAnimationV6 extends Animation {
	TextureRegion region;
	int size;
	float scale = 1;
	/**
	 * Size of the last frame drawn, starting from the first frame; getCy and the getters read
	 * this.
	 */
	float width, height;
	float cx,cy;

	public HAnimationV6(float frameDuration, Array<TextureAtlas.AtlasRegion> findRegions) {
		super(frameDuration, findRegions);
		// An empty region array fails here, since frame 0 is needed to seed the size.
		region = findRegions.get(0);
		this.size = findRegions.size;

		// scale is still its default of 1 in this constructor.
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;

	}

	public HAnimationV6(float frameDuration, Array<TextureAtlas.AtlasRegion> findRegions, float cx,
			float cy) {
		super(frameDuration, findRegions);
		region = findRegions.get(0);
		this.cx = cx;
		this.cy = cy;
		this.size = findRegions.size;

		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;

	}

	public HAnimationV6(float frameDuration, Array<TextureAtlas.AtlasRegion> findRegions, float x, float y,
			float scale) {
		super(frameDuration, findRegions);
		region = findRegions.get(0);
		this.cx = x;
		this.cy = y;
		this.size = findRegions.size;
		this.scale = scale;

		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
	}
	
	
	public HAnimationV6(float frameDuration, TextureRegion... keyFrames){
		super(frameDuration, keyFrames);
		region = keyFrames[0];
		this.size = keyFrames.length;

		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
	}

	public HAnimationV6(float frameDuration, TextureRegion frame[], float scale) {
		super (frameDuration,frame);
		region = frame[0];
		this.size = frame.length;
		this.scale = scale;

		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
	}

	public HAnimationV6(float frameDuration, TextureRegion frame[], float cx,
			float cy) {
		super(frameDuration,frame);
		this.cx = cx;
		this.cy = cy;
		region = frame[0];
		this.size = frame.length;

		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;

	}

	public HAnimationV6(float frameDuration, TextureRegion[] frame, float cx,
			float cy, float scale) {
		super(frameDuration,frame);
		this.cx = cx;
		this.cy = cy;
		region = frame[0];
		this.size = frame.length;
		this.scale = scale;

		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;

	}

	public void draw(SpriteBatch batch, float stateTime, boolean loop,
			boolean flip, float x, float y) {
		region = getKeyFrame(stateTime, loop);
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
		batch.begin();
		if (flip) {
			// A negative width mirrors the frame, and shifting by +cx keeps the anchor in place.
			// Example: with cx 10, scale 2 and x 100, the unflipped left edge is at 80 and the
			// flipped frame draws leftward from 120, so the anchor sits at 100 both times.
			batch.draw(region, x + cx * scale, y - cy * scale, -width, height);
		} else
			batch.draw(region, x - cx * scale, y - cy * scale, width, height);
		batch.end();

	}

	public void draw(SpriteBatch batch, float stateTime, boolean loop,
			boolean flip, float x, float y, float angle) {
		region = getKeyFrame(stateTime, loop);
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
		batch.begin();
		if (flip) {
			// Rotation is about the frame centre, width/2 and height/2.
			batch.draw(region, x + cx * scale, y - cy * scale, width / 2,
					height / 2, -width, height, 1, 1, angle);
		} else
			batch.draw(region, x - cx * scale, y - cy * scale, width / 2,
					height / 2, width, height, 1, 1, angle);
		batch.end();
	}

	public void drawForActor(SpriteBatch batch, float stateTime, boolean loop,
			boolean flip, float x, float y, float sx, float sy) {
		region = getKeyFrame(stateTime, loop);
		width = region.getRegionWidth() * scale * sx;
		height = region.getRegionHeight() * scale * sy;
		if (flip) {
			// Here cy counts down from the top of the frame: height 50, cy 10, scale 1 and y 200
			// put the bottom at 160.
			batch.draw(region, x + cx * scale, y - (height - cy * scale),
					-width, height);
		} else
			batch.draw(region, x - cx * scale, y - (height - cy * scale), width,
					height);
	}

	public float getCx() {
		return cx * scale;
	}

	/**
	 * Distance from the bottom to the anchor, matching drawForActor; it uses the height of the
	 * last drawn frame.
	 */
	public float getCy() {
		return height - cy * scale;
	}

	public float getWidth() {
		return width;
	}

	/**
	 * Overwritten by the next draw, which recomputes the size from the frame.
	 */
	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public int getSize() {
		return size;
	}

}
