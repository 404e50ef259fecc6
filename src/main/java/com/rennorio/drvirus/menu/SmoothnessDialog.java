/*
 * Modal panel with a horizontal slider that sets GameConfig.smoothness from 0 to 20. The slider
 * starts at the stored value, and SmoothnessChangeListener writes each change back to GameConfig
 * at once. The close button runs SmoothnessSaveTask, which persists that value and hides the
 * group. A full-screen shade with BlockingListener handles the taps that land outside the panel,
 * and the group starts hidden.
 */
package com.rennorio.drvirus.menu;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class SmoothnessDialog extends Group {

    public SmoothnessDialog() {
        Label.LabelStyle labelStyle = new Label.LabelStyle( Assets.largeFont,Color.WHITE );
        TextButton.TextButtonStyle closeButtonStyle = new TextButton.TextButtonStyle();
        closeButtonStyle.font = Assets.largeFont;
        closeButtonStyle.fontColor = Color.WHITE;
        closeButtonStyle.up = new NinePatchDrawable( Assets.buttonUp ).tint( Color.valueOf( "f54254" ) );
        closeButtonStyle.down = new NinePatchDrawable( Assets.buttonDown ).tint( Color.valueOf( "f54254" ) );

        Slider.SliderStyle sliderStyle = new Slider.SliderStyle();
        sliderStyle.background = new TextureRegionDrawable( Assets.levelRuler );
        sliderStyle.knob = new TextureRegionDrawable( Assets.rulerArrow );

        // background blocking actor
        Actor shadowActor = new Image( new TextureRegionDrawable( Assets.rectTint ).tint( GameConfig.shadowColor ) );
        // 600 by 854 centred on the group origin, the same shade size ControlsSettingsDialog uses.
        shadowActor.setBounds( -300, -427, 600, 854 );
        shadowActor.addListener( new BlockingListener( this ) );

        Actor panelActor = new Image( Assets.settingPanel );
        panelActor.setBounds( -200, -136, 400, 272 );

        Label smoothnessLabel = new Label( Assets.bundle.get( "smoothness" ), labelStyle );
        smoothnessLabel.setAlignment( Align.center );
        smoothnessLabel.setBounds( -100, 60, 200, 40 );

        Actor labelFrame = new Image( Assets.labelBorder );
        labelFrame.setBounds( smoothnessLabel.getX()-17, smoothnessLabel.getY(), 233, smoothnessLabel.getHeight() );

        // The minus and plus signs are plain labels with no listeners, so tapping them changes
        // nothing; they take the ruler's height to line up beside the slider.
        Actor minusButton = new Label( "-", labelStyle );
        minusButton.setBounds( -160, -22, 40, Assets.levelRuler.getRegionHeight() );

        Actor plusButton = new Label( "+", labelStyle );
        plusButton.setBounds( 150, -22, 40, Assets.levelRuler.getRegionHeight() );

        // Range 0 to 20 with step 1, so values stay whole numbers and the listener's int cast
        // drops nothing.
        Slider sliderWidget = new Slider( 0, 20, 1, false, sliderStyle );
        // setValue runs before the listener is added, so loading the stored value triggers no
        // write back; a stored value outside 0..20 is clamped by the slider, while GameConfig
        // keeps the original until the first change.
        sliderWidget.setValue( GameConfig.smoothness );
        sliderWidget.addListener( new SmoothnessChangeListener( this, sliderWidget ) );
        sliderWidget.setWidth( Assets.levelRuler.getRegionWidth() );
        // getWidth() is read only after setWidth(...) has been applied.
        sliderWidget.setPosition( -sliderWidget.getWidth() / 2, -23 );

        // Closing reads GameConfig.smoothness, not the slider, which works because the listener
        // keeps the two equal after any change.
        Actor closeButton = new ActionDialogButton( Assets.bundle.get("btn.close"), closeButtonStyle, new SmoothnessSaveTask(this) );
        closeButton.setBounds( -80, -103, 160, 60 );

        addActor(shadowActor);
        addActor(panelActor);
        addActor(smoothnessLabel);
        addActor(labelFrame);
        addActor(minusButton);
        addActor(plusButton);
        addActor(sliderWidget);
        addActor(closeButton);

        // Hidden until something calls setVisible(true); SmoothnessSaveTask hides it again.
        setVisible( false );
    }
}
