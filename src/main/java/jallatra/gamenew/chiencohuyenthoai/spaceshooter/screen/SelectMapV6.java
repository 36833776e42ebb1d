/*
 * Shows the world-map level picker and a slide-up mission panel. show() lays out ten level buttons
 * on two 480x800 pages inside a horizontally scrolling table, plus a 10x9 grid of mission buttons,
 * of which only the chosen level's nine are visible at a time. Tapping a level slides the panel
 * up. Tapping a mission sets AssetsV6.mapID and the mission-type flags, rolls the enemy counts and
 * enables Start, which passes a load request to movescreen. draw() runs every frame: it snaps the
 * scroll to whole pages, refreshes the counters and highlights the selected slot before drawing
 * the stage.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.MainGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.GroupButtonV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.HAnimationV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.MyButtonV6;

public class SelectMapV6 extends BaseScreenV6 {
    Group group1, group2, mission;
    MoveScreenV6 movescreen;
    Image background1, background2, worldmap, laban1;
    MyButtonV6 levelButtons[];
    ScrollPane scroll;
    float scrollPage;
    Table table;
    Image[] star_ok;
    Image bgr, missioninfo, television;
    Label lbltank, lblcannon, lblboat, lblfly;
    ImageButton btnstart, btnback;
    public Label.LabelStyle labelstyle;
    BitmapFont font_mission;
    /**
     * Static, so these counts are shared by every instance of this screen. Mission clicks set fly,
     * cannon and tank; draw() sets boat, and draw() also copies all four into the labels.
     */
    public static int numtank, numcannon, numfly, numboat;

    /**
     * Level button positions, indexed by level number minus one. Levels 1-5 sit on the first page
     * and 6-10 on the second, each in its own page's coordinates.
     */
    float[] levelX = {0, 180, 5, 89, 253, 0, 178, 38, 7, 109};
    float[] levelY = {395, 250, 200, 43, 43, 65, 38, 258, 413, 534};

    /**
     * Star marker positions, using the same level-minus-one indexing as levelX/levelY.
     */
    float[] flagX = {111, 235, 69, 136, 317, 85, 279, 263, 63, 278};
    float[] flagY = {523, 396, 300, 134, 102, 194, 107, 354, 492, 612};

    /**
     * Mission button positions, indexed by slot j minus one. They form a 3x3 grid: slots 1-3 on
     * the top row, 4-6 in the middle and 7-9 at the bottom.
     */
    float[] btnmissionX = {60, 203, 341, 60, 203, 341, 60, 203, 341};
    float[] btnmissionY = {579, 579, 579, 446, 446, 446, 304, 304, 304};

    /**
     * Indexed [level][slot], with level 1..10 and slot 1..9. Row 0 and column 0 stay null, which
     * is why every loop over this array starts at 1.
     */
    GroupButtonV6 btnmission[][];
    boolean isshow, close, flag, showmission2;
    HAnimationV6 animflag;
    boolean check_select_mission = false;
    int dm = 1;
    boolean showmission = false;
    /**
     * getJ is the selected mission slot, with 0 meaning none. draw() uses it to choose each
     * button's up or down drawable.
     */
    int levelshow, getJ;
    String level_name = "";

    public SelectMapV6(Game g) {
        super(g);
    }

    /**
     * Opens the mission panel for the given level as soon as show() runs. The level must be 1..10,
     * because show() indexes btnmission[levelshow] directly.
     */
    public SelectMapV6(Game g, int level) {
        super(g);
        this.showmission = true;
        this.levelshow = level;
    }

    @Override
    public void show() {
        super.show();
        MainGameV6.handle.RequestAds2();
        AssetsV6.playMusic(AssetsV6.mainMenu, true);
        font_mission = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        labelstyle = new Label.LabelStyle(font_mission, font_mission.getColor());
        levelButtons = new MyButtonV6[11];
        star_ok = new Image[11];
        group1 = new Group();
        group1.setBounds(0, 0, 480, 800);

        background1 = new Image(AssetsV6.atlasSelectmap.findRegion("select1"));

        group1.addActor(background1);

        laban1 = new Image(AssetsV6.atlasSelectmap.findRegion("compas"));
        laban1.setPosition(10, 10);
        group1.addActor(laban1);

        group2 = new Group();
        group2.setBounds(0, 0, 480, 800);

        background2 = new Image(AssetsV6.atlasSelectmap.findRegion("select2"));
        group2.addActor(background2);

        // mission selection panel, hidden below the screen
        mission = new Group();
        // keyDown() treats any y above -100 as the panel being open, so this starting y of -800
        // reads as closed.
        mission.setBounds(0, -800, 480, 800);

        bgr = new Image(AssetsV6.atlasSelectmap.findRegion("missionBG"));
        bgr.setPosition(14, 7);
        mission.addActor(bgr);
        btnmission = new GroupButtonV6[11][10];


        // All 90 mission buttons are created hidden up front, so opening a level only toggles
        // visibility.
        for (int i = 1; i < 11; i++) {
            for (int j = 1; j < 10; j++) {
                creatmission(i, j);
                SettingGameV6.getMap();
            }
        }

        for (int i = 1; i < 11; i++) {

            star_ok[i] = new Image(AssetsV6.atlasSelectmap.findRegion("starOK"));
            star_ok[i].setPosition(flagX[i - 1], flagY[i - 1]);

            creatlevel(i);
            if (i < 6) {
                group1.addActor(levelButtons[i]);
                group1.addActor(star_ok[i]);
            } else {
                group2.addActor(levelButtons[i]);
                group2.addActor(star_ok[i]);
            }
            // getMap() is the stored progress value, and integer division turns it into the
            // furthest reachable level. For example, with 23: 23 / 10 + 1 = 3, so levels 1-3 are
            // shown, level 3's star blinks and stars 4-10 are hidden.
            if (i <= SettingGameV6.getMap() / 10 + 1) {
                levelButtons[i].setVisible(true);
            }
            if (i == SettingGameV6.getMap() / 10 + 1) {
                star_ok[i].addAction(Actions.forever(Actions.sequence(Actions.alpha(0f, 0.3f), Actions.alpha(2f, 0.3f))));
            }
            if (i > SettingGameV6.getMap() / 10 + 1) {
                star_ok[i].setVisible(false);
            }
        }

        btnback = AssetsV6.createImageButton("btnback", "btnback2", AssetsV6.skinSelectmap);
        btnback.setPosition(45, 20);
        mission.addActor(btnback);
        btnback.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                AssetsV6.playsound(AssetsV6.clicked, 1.0f);
                check_select_mission = false;
                MainGameV6.handle.ShowAds2();

                // The panel slides back down first. Only after the move ends does the Runnable
                // restore the placeholder image and clear the selection and counter flag.
                mission.addAction(Actions.sequence(Actions.moveTo(0, -800, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        missioninfo.setDrawable(new TextureRegionDrawable(AssetsV6.atlasSelectmap.findRegion("selecttasks")));
                        getJ = 0;
                        isshow = showmission2 = false;
                    }
                })));
            }
        });
        // start the game
        btnstart = AssetsV6.createImageButton("start1", "start2", AssetsV6.skinSelectmap);
        btnstart.setPosition(253, 20);
        mission.addActor(btnstart);
        btnstart.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                MainGameV6.handle.ShowAds2();
                AssetsV6.playsound(AssetsV6.clicked, 1.0f);
                // Start does nothing until a mission has been picked. These fields pass the
                // transition request to movescreen, and draw() calls movescreen.update(game) every
                // frame.
                if (check_select_mission) {
                    movescreen.addAction(Actions.moveTo(0, 0));
                    movescreen.typeScreenLoad = 3;
                    movescreen.typeScreenUnLoad = 2;
                    movescreen.isLoad = true;
                }
            }
        });

        // The info image is added after the buttons, and the blinking television image sits at the
        // same spot on top of it. draw() hides the television once a mission is selected,
        // revealing the info image beneath.
        missioninfo = new Image(AssetsV6.atlasSelectmap.findRegion("selecttasks"));
        mission.addActor(missioninfo);
        missioninfo.setPosition(53, 118);

        television = new Image(AssetsV6.atlasSelectmap.findRegion("television"));
        mission.addActor(television);
        television.setPosition(53, 118);
        television.addAction(Actions.forever(Actions.sequence(Actions.alpha(0f, 0.1f), Actions.alpha(1f, 0.1f))));

        // This is the constructor path with a level number: the panel rises at once, showing only
        // that level's nine slots.
        if (showmission) {
            mission.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
            for (int j = 1; j < 10; j++) {
                btnmission[levelshow][j].setVisible(true);
            }

            for (int i = 1; i < 11; i++) {
                for (int j = 1; j < 10; j++) {
                    if (i != levelshow) {
                        btnmission[i][j].setVisible(false);
                    }
                }
            }
        }

        lblfly = new Label("", labelstyle);
        lblfly.setPosition(386, 180);
        mission.addActor(lblfly);
        lblboat = new Label("", labelstyle);
        lblboat.setPosition(310, 180);
        mission.addActor(lblboat);
        lblcannon = new Label("", labelstyle);
        lblcannon.setPosition(390, 153);
        mission.addActor(lblcannon);
        lbltank = new Label("", labelstyle);
        lbltank.setPosition(320, 155);
        mission.addActor(lbltank);

        // The two 480-wide pages are placed side by side in one table. Vertical scrolling is
        // disabled, so the pane only moves horizontally.
        table = new Table();
        table.add(group1);
        table.add(group2);
        scroll = new ScrollPane(table);
        scroll.setBounds(0, 0, 480, 800);
        scroll.setScrollingDisabled(false, true);

        stage.addActor(scroll);
        worldmap = new Image(AssetsV6.atlasSelectmap.findRegion("worldmap"));
        worldmap.setPosition(65, 700);
        stage.addActor(worldmap);
        // Actors are drawn in the order they are added. The panel comes after the map and the
        // world-map title so it covers them, and movescreen is added last so it draws above
        // everything.
        stage.addActor(mission);

        movescreen = new MoveScreenV6();
        stage.addActor(movescreen);
    }

    /**
     * Builds the button for level i, hidden by default; show() reveals it if progress allows.
     * Tapping it records the level in PlayScreenV6.levelshow and raises the mission panel.
     */
    private void creatlevel(final int i) {
        levelButtons[i] = new MyButtonV6(AssetsV6.atlasSelectmap.findRegion("m" + i), new MyButtonV6.onClickListener() {
            @Override
            public void onUp() {
                AssetsV6.playsound(AssetsV6.clicked, 1.0f);
                PlayScreenV6.levelshow = i;
                mission.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
                isshow = true;
                // The chosen level's slots are shown and every other level's slots are hidden,
                // because all 90 buttons share the same nine positions.
                for (int j = 1; j < 10; j++) {
                    btnmission[i][j].setVisible(true);
                }
                for (int level = 1; level < 11; level++) {
                    for (int j = 1; j < 10; j++) {
                        if (level != i) {
                            btnmission[level][j].setVisible(false);
                        }
                    }
                }
            }
        });

        levelButtons[i].setVisible(false);
        levelButtons[i].setPosition(levelX[i - 1], levelY[i - 1]);

    }

    /**
     * The mission id is (i-1)*10+j, so level 3, slot 4 gives 24, and ids ending in 0 are never
     * produced. A slot is open when its id is at most getMap()+1. With progress 23, id 24 is open
     * and id 25 is locked. close is a field reused by each call and read only inside that call.
     */
    private void creatmission(final int i, final int j) {
        if ((i - 1) * 10 + j <= SettingGameV6.getMap() + 1) {
            close = false;
        } else {
            close = true;
        }

        btnmission[i][j] = new GroupButtonV6(
                AssetsV6.atlasSelectmap.findRegion("lv" + j + "a"),
                AssetsV6.atlasSelectmap.findRegion("lv" + j),
                close, SettingGameV6.getStar((i - 1) * 10 + j),
                new GroupButtonV6.onClickListener2() {
                    @Override
                    public void onUp() {
                        AssetsV6.mapID = (i - 1) * 10 + j;
                        AssetsV6.playsound(AssetsV6.clicked, 1.0f);
                        AssetsV6.loadMapinfo();
                        // The flying-enemy count is a random number in a five-wide range that
                        // scales with HESO_SOLUONG. Missions 2 and 6 use a base ten lower than all
                        // the others.
                        if (AssetsV6.mapID == 2 || AssetsV6.mapID == 6) {
                            numfly = MathUtils.random(45 + 25 * AssetsV6.HESO_SOLUONG, 50 + 25 * AssetsV6.HESO_SOLUONG);
                        } else {
                            numfly = MathUtils.random(55 + 25 * AssetsV6.HESO_SOLUONG, 60 + 25 * AssetsV6.HESO_SOLUONG);
                        }

                        // Cannons are assigned only on maps 11-19, 41-49, 51-59 and 91-99, and
                        // within those only for slots 2 and 6. On any other map the count is
                        // zeroed. Tanks below follow the same rule for maps 31-39 and 91-99.
                        if ((AssetsV6.mapID > 10 && AssetsV6.mapID < 20) || (AssetsV6.mapID > 40 && AssetsV6.mapID < 50)
                                || (AssetsV6.mapID > 50 && AssetsV6.mapID < 60) || (AssetsV6.mapID > 90 && AssetsV6.mapID < 100)) {
                            if (AssetsV6.mapID % 10 == 2 || AssetsV6.mapID % 10 == 6) {
                                numcannon = MathUtils.random(10, 15);
                            }
                        } else {
                            numcannon = 0;
                        }

                        if ((AssetsV6.mapID > 30 && AssetsV6.mapID < 40) || (AssetsV6.mapID > 90 && AssetsV6.mapID < 100)) {
                            if (AssetsV6.mapID % 10 == 2 || AssetsV6.mapID % 10 == 6) {
                                numtank = MathUtils.random(10, 15);
                            }
                        } else {
                            numtank = 0;
                        }

                        // Recording the slot drives the highlight in draw(), and setting the flag
                        // lets Start proceed.
                        getJ = j;
                        check_select_mission = true;
                        // Slot pairs (1,5), (2,6), (3,7) and (4,8) each share a mission type and
                        // info image. All three AssetsV6 flags are reassigned on every click, so
                        // at most one stays true; slots 1, 5 and 9 leave all three false.
                        if (j == 4 || j == 8) {
                            AssetsV6.hotong = true;
                            missioninfo.setDrawable(new TextureRegionDrawable(AssetsV6.atlasSelectmap.findRegion("missioninfo4")));
                        } else {
                            AssetsV6.hotong = false;
                        }

                        if (j == 2 || j == 6) {
                            AssetsV6.killPercen = true;
                            showmission2 = true;
                            missioninfo.setDrawable(new TextureRegionDrawable(AssetsV6.atlasSelectmap.findRegion("missioninfo2")));

                        } else {
                            AssetsV6.killPercen = false;
                            showmission2 = false;
                        }

                        if (j == 3 || j == 7) {
                            AssetsV6.halfBlood = true;
                            missioninfo.setDrawable(new TextureRegionDrawable(AssetsV6.atlasSelectmap.findRegion("missioninfo3")));

                        } else {
                            AssetsV6.halfBlood = false;
                        }

                        if (j == 1 || j == 5) {
                            missioninfo.setDrawable(new TextureRegionDrawable(AssetsV6.atlasSelectmap.findRegion("missioninfo1")));
                        }

                        // Slot 9 picks its info image by level. The ten ids 9, 19, …, 99 are split
                        // among four images, so every level's slot 9 gets one.
                        if (j == 9) {
                            if (AssetsV6.mapID == 9 || AssetsV6.mapID == 79 || AssetsV6.mapID == 89) {
                                missioninfo.setDrawable(new TextureRegionDrawable(AssetsV6.atlasSelectmap.findRegion("missioninfo8")));
                            }
                            if (AssetsV6.mapID == 29 || AssetsV6.mapID == 69 || AssetsV6.mapID == 59) {
                                missioninfo.setDrawable(new TextureRegionDrawable(AssetsV6.atlasSelectmap.findRegion("missioninfo5")));
                            }
                            if (AssetsV6.mapID == 19 || AssetsV6.mapID == 49 || AssetsV6.mapID == 39) {
                                missioninfo.setDrawable(new TextureRegionDrawable(AssetsV6.atlasSelectmap.findRegion("missioninfo6")));
                            }
                            if (AssetsV6.mapID == 99) {
                                missioninfo.setDrawable(new TextureRegionDrawable(AssetsV6.atlasSelectmap.findRegion("missioninfo7")));
                            }

                        }
                    }
                }
        );
        // Buttons are positioned by slot only, so the slot-j buttons of all ten levels overlap,
        // and visibility alone decides which one receives taps.
        btnmission[i][j].setPosition(btnmissionX[j - 1], btnmissionY[j - 1]);
        btnmission[i][j].setVisible(false);

        mission.addActor(btnmission[i][j]);
    }

    @Override
    public boolean keyDown(int keycode) {
        // When the panel is even partly raised, BACK closes it and clears the selection.
        // Otherwise, if movescreen is parked below -100, BACK requests load type 1. The method
        // always returns false.
        if (keycode == Input.Keys.BACK) {
            if (mission.getY() > -100) {
                check_select_mission = false;
                isshow = false;
                getJ = 0;
                showmission2 = false;
                mission.addAction(Actions.moveTo(0, -800, 0.5f));
            } else {
                if (movescreen.getY() < -100) {
                    movescreen.addAction(Actions.moveTo(0, 0));
                    movescreen.typeScreenLoad = 1;
                    movescreen.typeScreenUnLoad = 2;
                    movescreen.isLoad = true;
                    MainGameV6.handle.showStartAppAds();
                }
            }
        }
        return false;
    }

    @Override
    void draw(float delta) {
        movescreen.update(game);
      
        // snap the map scroll to whole 480px pages once the user lets go
        if (!scroll.isFlinging() && !scroll.isPanning()) {
            // A released drag snaps to the adjacent page. For example, with scrollPage 0 and
            // scrollX 30, the pane jumps to 480 and the page becomes 1. With page 1 and scrollX
            // 450, it returns to 0 and the page becomes 0.
            if (scrollPage * 480 < scroll.getScrollX()) {
                scroll.setScrollX(scrollPage * 480 + 480);
                scrollPage += 1;
            }
            if (scrollPage * 480 > scroll.getScrollX()) {
                scroll.setScrollX(scrollPage * 480 - 480);
                scrollPage -= 1;
            }
        }

        // The boat count is derived from mapID on every frame: maps 2 and 82 give 8, maps 6 and 86
        // give 10, and any other map gives 0.
        if (AssetsV6.mapID == 2 || AssetsV6.mapID == 82) {
            numboat = 8;
        } else {
            if (AssetsV6.mapID == 6 || AssetsV6.mapID == 86) {
                numboat = 10;
            } else {
                numboat = 0;
            }
        }

        lblfly.setText("" + numfly);
        lblboat.setText("" + numboat);
        lblcannon.setText("" + numcannon);
        lbltank.setText("" + numtank);

        // The four counters are shown only for kill-percentage missions (slots 2 and 6), the only
        // case that sets showmission2.
        if (showmission2) {
            lblfly.setVisible(true);
            lblboat.setVisible(true);
            lblcannon.setVisible(true);
            lbltank.setVisible(true);
        } else {
            lblfly.setVisible(false);
            lblboat.setVisible(false);
            lblcannon.setVisible(false);
            lbltank.setVisible(false);
        }
        // Every level's slot matching getJ gets its down drawable and all others get their up
        // drawable; with getJ 0, nothing is highlighted.
        for (int i = 1; i < 11; i++) {
            for (int j = 1; j < 10; j++) {
                if (getJ == j) {
                    btnmission[i][j].background.setDrawable(btnmission[i][j].down);
                } else {
                    btnmission[i][j].background.setDrawable(btnmission[i][j].up);
                }
            }
        }

        // The full-screen background is drawn before the stage so it stays behind every actor.
        batch.begin();
        batch.draw(AssetsV6.atlasSelectmap.findRegion("bg"), 0, 0);
        batch.end();

        stage.act();
        stage.draw();
        batch.begin();
        // The television overlay hides once a mission is chosen, revealing the info image beneath
        // it. The change takes effect when the stage next draws.
        if (check_select_mission) {
            television.setVisible(false);
        } else {
            television.setVisible(true);
        }
        batch.end();
    }

    @Override
    public void dispose() {
        // This releases the font created in show() and the movescreen actor.
        super.dispose();
        font_mission.dispose();
        movescreen.dispose();
    }

}
