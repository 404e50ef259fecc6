package com.rennorio.drvirus.screen;

import java.util.Comparator;
import com.badlogic.gdx.scenes.scene2d.Actor;

// Orders actors by the number stored as their user object.
class ButtonOrderComparator implements Comparator<Actor> {
    final ScoresScreen screen;

    ButtonOrderComparator(ScoresScreen screen) {
        this.screen = screen;
    }

    @Override
    public int compare(Actor o1, Actor o2) {
        // getUserObject() text is parsed as an int. A non-numeric value throws NumberFormatException, and a
        // null one throws NullPointerException.
        return Integer.compare(Integer.parseInt(o1.getUserObject().toString()), Integer.parseInt(o2.getUserObject().toString()));
    }
}
