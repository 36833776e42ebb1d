/*
 * Builds a 480 by 800 upgrade panel that starts at y -800, just below the visible area. Four
 * upgrade entries sit side by side in a horizontally scrolling table, with a money button, two
 * arrow buttons and a close button layered above it. The money button slides the screen's napxu
 * group to the origin, and close moves movescreen to the origin and flags it to load. update()
 * re-renders each entry and refreshes the shown balance.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.GroupButtonV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.HStringV6;

public class UpgradeV6 extends Group {

	GroupButtonV6 close;
	Image background;
	UpgradeObjectV6 upgradeObject1, upgradeObject2, upgradeObject3,upgradeObject4;
	ScrollPane scroll;
	Table table;
	float width_bardam1;

	GroupButtonV6 mymoney;
	ImageButton left, right;

	public UpgradeV6(final FeeScreenV6 feescreen) {

		setWidth(480);
		setHeight(800);
		setPosition(0, -800);

		background = new Image(AssetsV6.atlasUpgrade.findRegion("upgradeBG"));
		background.setPosition(14,67);
		addActor(background);

		// Each entry gets its index, its name and plane regions, a number rising from 0 to 50000,
		// and the shared screen.
		upgradeObject1 = new UpgradeObjectV6(1, AssetsV6.atlasUpgrade.findRegion("name1"), 0,
				AssetsV6.atlasUpgrade.findRegion("plane1s"), feescreen);


		upgradeObject2 = new UpgradeObjectV6(2, AssetsV6.atlasUpgrade.findRegion("name2"), 8000,
				AssetsV6.atlasUpgrade.findRegion("plane2s"), feescreen);

		upgradeObject3 = new UpgradeObjectV6(3, AssetsV6.atlasUpgrade.findRegion("name3"), 20000,
				AssetsV6.atlasUpgrade.findRegion("plane3s"), feescreen);

		upgradeObject4 = new UpgradeObjectV6(4, AssetsV6.atlasUpgrade.findRegion("name4"), 50000,
				AssetsV6.atlasUpgrade.findRegion("plane4s"), feescreen);

		table = new Table();
		table.add(upgradeObject1);
		table.add(upgradeObject2);
		table.add(upgradeObject3);
		table.add(upgradeObject4);

		// horizontal-only scrolling through the planes
		scroll = new ScrollPane(table);
		// The pane fills the whole panel and is added after the background, so it draws above it.
		scroll.setBounds(0, 0, 480, 800);
		scroll.setScrollingDisabled(false, true);
		// A 0.1 second fling makes a flick stop almost at once instead of gliding past entries.
		scroll.setFlingTime(0.1f);
		addActor(scroll);

		// Added after the scroll pane, as the arrows and close are, so it draws above the pane and
		// is hit first.
		mymoney = new GroupButtonV6(AssetsV6.atlasUpgrade.findRegion("money1"),
				AssetsV6.atlasUpgrade.findRegion("money2"), "", new GroupButtonV6.onClickListener() {
					@Override
					public void onUp() {
						feescreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
					}
				}, feescreen.pricestyle);
		mymoney.setPosition(80, 90);
		mymoney.name.setPosition(34, 25);
		addActor(mymoney);

		left = AssetsV6.createImageButton("btnleft", "btnleft", AssetsV6.skinUpgrade);
		left.setPosition(43, 455);
		addActor(left);
		
		right = AssetsV6.createImageButton("btnright", "btnright", AssetsV6.skinUpgrade);
		right.setPosition(415, 455);
		addActor(right);
		
		close = new GroupButtonV6(AssetsV6.atlasUpgrade.findRegion("x2"), AssetsV6.atlasUpgrade.findRegion("x1"),
				new GroupButtonV6.onClickListener() {
					@Override
					public void onUp() {
						// Both screen types are set before isLoad, so the load flag is raised with
						// its types already in place.
						feescreen.movescreen.addAction(Actions.moveTo(0, 0));
						feescreen.movescreen.typeScreenLoad = 2;
						feescreen.movescreen.typeScreenUnLoad = 3;
						feescreen.movescreen.isLoad = true;
					}
				});

		close.setPosition(434, 720);
		addActor(close);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	public void update() {
		upgradeObject1.draw();
		upgradeObject2.draw();
		upgradeObject3.draw();
		upgradeObject4.draw();
		// The label changes only here, so it shows the balance from the last update call.
		mymoney.name.setText(" "+HStringV6.MoneyFomat(SettingGameV6.getmoney()));
	}
}
