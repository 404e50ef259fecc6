package com.rennorio.drvirus.board.widget;

import c.a.a.d.b_2;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.q;

/**
 * extended Actor class that works with regions and has adjustable scale and rotation
 */
public class TextureActor extends c.a.a.g.a.b_2 {
    public q region;

    public TextureActor()
    {}

    /**
     * A null region is ignored here and the field stays null until setRegion is called.
     */
    public TextureActor (q r) {
        if (r != null) {
            this.region = r;
            // Both calls take their values from r, so they match the region given.
            d(r.b());
            c(r.a());
        }
    }

    @Override
    public void a(float dt) {
        super.a(dt);
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        // A NullPointerException while drawing is printed and the frame continues instead of
        // propagating.
        try {
            b_2 color = q();
            batch.a(color.J, color.K, color.L, color.M);
            if (G()) {
                batch.a(region, D(), E(), u(), v(), C(), s(), x(), y(), w());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setRegion(q region) {
        this.region = region;
    }
}
