/*
 * Actor that draws one texture region using its own position, origin, size, scale, rotation and
 * tint.
 */
package com.rennorio.drvirus.board.widget;

import com.badlogic.gdx.graphics.Color;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * extended Actor class that works with regions and has adjustable scale and rotation
 */
public class TextureActor extends Actor {
    public TextureRegion region;

    public TextureActor()
    {}

    public TextureActor (TextureRegion r) {
        // With a null region, the size stays 0 by 0 and region stays null until setRegion is
        // called.
        if (r != null) {
            this.region = r;
            setWidth(r.getRegionWidth());
            setHeight(r.getRegionHeight());
        }
    }

    @Override
    public void act(float dt) {
        super.act(dt);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // A NullPointerException during drawing is printed and swallowed, so the frame goes on
        // with the next actor.
        try {
            Color color = getColor();
            batch.setColor(color.r, color.g, color.b, color.a);
            if (isVisible()) {
                batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes only the region; width and height keep their earlier values.
     */
    public void setRegion(TextureRegion region) {
        this.region = region;
    }
}
