package com.BrabeRia;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;

public class IntroView320 extends View
{
    public static Paint paint = null;
    BrabeRia midlet;
    /**
     * The position of each entry matters. The label at index 0 switches between "Start Game" and
     * "Continue", index 2 is the sound toggle, and any other index i sets midlet.a to i + 20
     * (Instructions gives 21, Exit gives 26).
     */
    String[] menu = {"Start Game", "Instructions", "Sound On", "Top Score", "Global Scorecard", "About Bluepeak Games", "Exit"};
    String[] tmpmenu = {"Continue", "New Game", "Main Menu", "Exit" };
    /**
     * str and scr have one slot per entry in name. They are filled from list[1] and list[0] at the
     * end of a race.
     */
    public int[] str = new int[6];
    public int[] scr = new int[6];
    String tmp;
    String[] name = { "Malcom Speed", "Zack Ovlander", "Scott Spirit", "Sergei Ivanov", "Adam Ansell", "Johnny Midnight"};
    /**
     * Stakes and returns per entry in name, indexed by stkslc and list[0].
     */
    int[] betstake = new int[6];
    int[] betreturn = new int[6];
    int[] list;
    int[] nx;
    int ilevel;
    int levelgame;
    int pressed;
    int levelchange;
    int st;
    boolean stakeslc;
    String plstore;
    int crt;
    int gamemode;
    int go;
    int gsSelectIndex;
    int ingame;
    int lvscore;
    int menuSelectIndex;
    int pfy;
    int ptime;
    int score;
    int showhint1;
    int showhint2;
    int showhst;
    int showsc;
    int speed;
    int stkslc;
    int time;
    int tmpmenuSelectIndex;
    int ttstake;
    int txtpy;
    int xh1;
    int xh2;
    int pastlevel;
    int alltime;

    // midlet.a holds the current screen state; ingame selects menu screens (0) or gameplay (1)
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event)
    {
        // Back is consumed here and never reaches super, so the system back action is suppressed
        // on every screen.
        if(keyCode == 4)
            return true;
        switch (ingame) {
            case 0:
                switch (midlet.a) {
                    case 11:
                        if (keyCode == 19) {
                            // midlet.sound uses 0 for on and 1 for off, which matches the "Sound
                            // On" and "Sound Off" labels. Every pause call checks for sound == 0.
                            menu[2] = "Sound On";
                            midlet.sound = 0;
                            midlet.a = 1;
                            return true;
                        }
                        if (keyCode == 20) {
                            menu[2] = "Sound Off";
                            midlet.sound = 1;
                            midlet.a = 1;
                            return true;
                        }
                        break;
                    case 13:
                        if (keyCode == 21) {
                            midlet.showDialog(3);
                            return true;
                        }
                        if (keyCode == 22) {
                            midlet.a = 2;
                            return true;
                        }
                        break;
                    case 244:
                        if (keyCode == 23) {
                            midlet.a = 2;
                            return true;
                        }
                        if (keyCode == 20) {
                            if (gsSelectIndex < 5)
                                gsSelectIndex++;
                            return true;
                        }
                        if (keyCode == 19) {
                            if (gsSelectIndex > 0)
                                gsSelectIndex--;
                            return true;
                        }
                        break;
                    case 1:
                        if (keyCode == 23) {
                            midlet.a = 2;
                            return true;
                        }
                        break;
                    case 2:
                        if (keyCode == 20) {
                            // Selection wraps around, so down from Exit goes to index 0.
                            menuSelectIndex = menuSelectIndex >= menu.length-1 ? 0 : menuSelectIndex+1;
                            return true;
                        }
                        if (keyCode == 19) {
                            // From 0, up goes to menu.length - 1, which is 6.
                            menuSelectIndex = menuSelectIndex <= 0 ? menuSelectIndex + menu.length - 1 : menuSelectIndex - 1;
                            return true;
                        }
                        if (keyCode == 23) {
                            // Index 0 is handled on its own because its action depends on whether
                            // a game is in progress.
                            if (menuSelectIndex > 0) {
                                if (menuSelectIndex == 2)
                                {
                                    // The sound state is read from the label text, not from
                                    // midlet.sound. These strings must match those written
                                    // elsewhere exactly, or the toggle stops working.
                                    if (menu[2].equals("Sound On")) {
                                        try {
                                            // A failing player call is ignored so that the label
                                            // and the sound flag still switch.
                                            midlet.introsound.pause();
                                        } catch (Exception e) {
                                        }
                                        menu[2] = "Sound Off";
                                        midlet.sound = 1;
                                        return true;
                                    }
                                    if (menu[2].equals("Sound Off")) {
                                        try {
                                            midlet.introsound.start();
                                        } catch (Exception e) {
                                        }
                                        menu[2] = "Sound On";
                                        midlet.sound = 0;
                                        return true;
                                    }
                                }
                                else {
                                    // This leads to states 21 and 23 to 26, since index 2 never
                                    // reaches here.
                                    midlet.a = menuSelectIndex + 20;
                                    return true;
                                }
                            } else if (menu[0].equals("Start Game")) {
                                midlet.a = 20;
                                return true;
                            } else if (menu[0].equals("Continue")) {
                                // Intro music pauses only when sound is on, before control passes
                                // to gameplay.
                                if (midlet.sound == 0) {
                                    try {
                                        midlet.introsound.pause();
                                    } catch (Exception e) {
                                    }
                                }
                                ingame = 1;
                                return true;
                            }
                        }
                        break;
                    // Any key on these screens returns to the main menu (2). There is no return,
                    // so the result of super.onKeyDown is what gets reported.
                    case 9: case 25: case 210: case 211: case 230: case 231:
                        midlet.a = 2;
                    break;
                    case 20:
                        // ilevel has only two values, 0 and 1, and both up and down wrap between
                        // them.
                        if (keyCode == 20) {
                            if (ilevel < 1)
                                ilevel++;
                            else
                                ilevel = 0;
                            return true;
                        }
                        if (keyCode == 19) {
                            if (ilevel > 0)
                                ilevel--;
                            else
                                ilevel = 1;
                            return true;
                        }
                        if (keyCode == 23) {
                            switch (ilevel) {
                                case 0:
                                    midlet.a = 7778;
                                    break;
                                case 1:
                                    midlet.a = 7779;
                                    break;
                            }
                            return true;
                        }
                        break;
                    case 21:
                        if (keyCode == 23) {
                            // (20*10)+10 is 210, so the result is 210 or 211 depending on ilevel.
                            // Both of those states return to 2 on the next key.
                            midlet.a = ((20*10) + 10) + ilevel;
                            return true;
                        } else if (keyCode == 20) {
                            if (ilevel < 1)
                                ilevel++;
                            else
                                ilevel = 0;
                            return true;
                        } else if (keyCode == 19) {
                            if (ilevel > 0)
                                ilevel--;
                            else
                                ilevel = 1;
                            return true;
                        }
                        break;
                    case 23:
                        if (keyCode == 23) {
                            // This gives 230 or 231. ilevel is reset so the next two-option screen
                            // starts on its first choice.
                            midlet.a = ilevel + 230;
                            ilevel = 0;
                            return true;
                        } else if (keyCode == 20) {
                            if (ilevel < 1)
                                ilevel++;
                            else
                                ilevel = 0;
                            return true;
                        } else if (keyCode == 19) {
                            if (ilevel > 0)
                                ilevel--;
                            else
                                ilevel = 1;
                            return true;
                        }
                        break;
                    case 24:
                        if (keyCode == 21) {
                            // (20*12)+0 gives state 240.
                            midlet.a = (20*12) + 0;
                            return true;
                        } else if (keyCode == 22) {
                            midlet.a = 2;
                            return true;
                        }
                        break;
                    case 240:
                        if (keyCode == 23) {
                            dogetscore();
                            return true;
                        } else if (keyCode == 20) {
                            if (ilevel < 1)
                                ilevel++;
                            else
                                ilevel = 0;
                            return true;
                        } else if (keyCode == 19) {
                            if (ilevel > 0)
                                ilevel--;
                            else
                                ilevel = 1;
                            return true;
                        }
                        break;
                    case 100:
                        if (keyCode == 20) {
                            // The same wrap-around applies to the four-entry pause menu.
                            tmpmenuSelectIndex = tmpmenuSelectIndex >= tmpmenu.length-1 ? 0 : tmpmenuSelectIndex+1;
                            return true;
                        }
                        if (keyCode == 19) {
                            tmpmenuSelectIndex = tmpmenuSelectIndex <= 0 ? tmpmenuSelectIndex + tmpmenu.length - 1 : tmpmenuSelectIndex - 1;
                            return true;
                        }
                        if (keyCode == 23) {
                            switch (tmpmenuSelectIndex) {
                                case 0:
                                    if (midlet.sound == 0) {
                                        try {
                                            midlet.introsound.pause();
                                        } catch (Exception e) {
                                        }
                                    }
                                    ingame = 1;
                                    break;
                                case 1:
                                    midlet.a = 20;
                                    break;
                                case 2:
                                    // Setting "Continue" here makes the main menu's first entry
                                    // resume gameplay instead of starting a new game.
                                    menu[0] = "Continue";
                                    midlet.a = 2;
                                    break;
                                case 3:
                                    midlet.a = 26;
                                    break;
                            }
                            return true;
                        }
                        break;
                }
                break;
            case 1:
                // levelchange gates gameplay input. Only 0 is normal flight control, and the other
                // values are between-level or betting screens.
                switch (levelchange) {
                    case 1:
                        // Any key decides the level outcome. Running past ptime ends the run;
                        // otherwise the next level allows 5 fewer time units (ptime 60 becomes
                        // 55).
                        if(time > ptime) {
                            tosubmit();
                        }
                        else{
                            levelgame++;
                            ptime = ptime - 5;
                            levelchange = 2210;
                        }
                        break;
                    case 221:
                        if (keyCode == 21) {
                            // Left advances only while crt is still 0. Once right has set crt to
                            // 1, left does nothing here.
                            if(crt == 0){levelchange = 2210;}
                            return true;
                        }else if (keyCode == 22) {
                            if(crt == 0){ crt = 1; }
                            return true;
                        }
                        break;
                    case 222:
                        // Space toggles the history view only when the score panel is shown, and
                        // it resets scroll state first. It does not return, so it falls through to
                        // super.
                        if (keyCode == KeyEvent.KEYCODE_SPACE)
                        {
                            if(showsc == 1) {
                                txtpy = 0;
                                for (int i = 0; i < nx.length; i++) { nx[i] = 0; }
                                if(showhst == 0) {showhst = 1;}else{showhst = 0;}
                            }
                        }
                        if (keyCode == 21) {
                            if(showsc == 1) {
                                if (showhint1 == 0) {
                                    win();
                                }
                            }
                            return true;
                        } else if (keyCode == 22) {
                            if(showsc == 1) {
                                // Pastlevel is taken from score at the moment of saving, so the
                                // stored record reflects the chips left after staking.
                                if (stakeslc == false && ttstake >0) {
                                    pastlevel = score;
                                    // Record layout is 14 pipe-separated fields: str[0..5],
                                    // scr[0..5], alltime, pastlevel. It must match the layout
                                    // written at the end of a race.
                                    String plstore = "" + str[0] + "|" + str[1] + "|" + str[2] + "|" + str[3] + "|" + str[4] + "|" + str[5] + "|" + scr[0] + "|" + scr[1] + "|" + scr[2] + "|" + scr[3] + "|" + scr[4] + "|" + scr[5] + "|" + alltime + "|" + pastlevel;
                                    midlet.SaveGamehistory(plstore);
                                    levelchange = 2220;
                                } else if (stakeslc == false && ttstake == 0) {
                                    if(showhint1 == 1){showhint1 = 0;}else{showhint1 = 1;}
                                }

                                if(stakeslc == true){
                                    if(showhint2 == 1){showhint2 = 0;}else{showhint2 = 1;}
                                }
                                if(showhst == 1) {showhst = 0;}
                            }
                            return true;
                        } else if (keyCode == 19) {
                            // Stake editing moves chips in steps of 10 between score and
                            // betstake[stkslc], so score plus the six stakes stays constant.
                            // Neither side can go below 0: up needs score of at least 10, down
                            // needs at least 10 on the selected bet.
                            if (showsc == 1 && showhint1 == 0 && showhint2 == 0 && showhst == 0 ) {
                                for (int i = 0; i < nx.length; i++) { nx[i] = 0; }
                                if (!stakeslc) {
                                    stkslc = stkslc <= 0 ? stkslc + name.length - 1 : stkslc - 1;
                                    return true;
                                }else{
                                    if(stakeslc == true && score - 10 >= 0){
                                        score = score - 10;
                                        betstake[stkslc] = betstake[stkslc] + 10;
                                    }return true;
                                }
                            }
                            return true;
                        } else if (keyCode == 20) {
                            if (showsc == 1 && showhint1 == 0 && showhint2 == 0 && showhst == 0 ) {
                                for (int i = 0; i < nx.length; i++) { nx[i] = 0; }
                                if (!stakeslc) {
                                    stkslc = stkslc >= name.length-1 ? 0 : stkslc+1;
                                    return true;
                                }else{
                                    if(stakeslc == true && betstake[stkslc] - 10 >= 0){
                                        score = score + 10;
                                        betstake[stkslc] = betstake[stkslc] - 10;
                                    }return true;
                                }
                            }
                            return true;
                        } else if (keyCode == 23) {
                            if(showsc == 1) {
                                for (int i = 0; i < nx.length; i++) {
                                    nx[i] = 0;
                                }
                                if (showhint1 == 0 && showhint2 == 0 && showhst == 0) {
                                    if (!stakeslc) {
                                        stakeslc = true;
                                        return true;
                                    } else {
                                        // ttstake is rebuilt from all six stakes before
                                        // calreturn() runs and editing closes. A later right press
                                        // saves history only while ttstake is above 0.
                                        ttstake = betstake[0] + betstake[1] + betstake[2] + betstake[3] + betstake[4] + betstake[5];
                                        calreturn();
                                        stakeslc = false;
                                        return true;
                                    }

                                } else {
                                    showhint1 = 0;
                                    showhint2 = 0;
                                }
                            }else{
                                // The first centre press only reveals the score panel. Staking
                                // starts from the next press.
                                showsc = 1;
                            }
                            return true;
                        }
                        break;
                    case 0:
                        if (keyCode == KeyEvent.KEYCODE_MENU)
                        {
                            totpmenu();
                            return true;
                        }
                        else if (keyCode == 21) {
                            switch (gamemode){
                                case 1:
                                    switch (go) {
                                        case 2:
                                            // pressed latches so that st is set once until pressed
                                            // is back to 0. Left gives 84 or 24 and right gives 86
                                            // or 26, depending on go.
                                            if(pressed == 0) {
                                                pressed = 1;
                                                st = 84;
                                            }
                                            break;
                                        case 4:
                                            if(pressed == 0) {
                                                pressed = 1;
                                                st = 24;
                                            }
                                            break;
                                    }
                                    break;
                                case 2:
                                    break;
                            }
                            return true;
                        } else if (keyCode == 22) {
                            switch (gamemode){
                                case 1:
                                    switch (go) {
                                        case 2:
                                            if(pressed == 0) {
                                                pressed = 1;
                                                st = 86;
                                            }
                                            break;
                                        case 4:
                                            if(pressed == 0) {
                                                pressed = 1;
                                                st = 26;
                                            }
                                            break;
                                    }
                                    break;
                                case 2:
                                    break;
                            }
                            return true;
                        }else if (keyCode == 23) {
                            switch (gamemode){
                                case 1:
                                    switch (go) {
                                        case 0:
                                            go = 1;
                                            break;
                                        case -1:
                                            go = 0;
                                            break;
                                        case 2:
                                            pfy = 3;
                                            // Speed doubles only from exactly 4, so repeated
                                            // presses cannot push it past 8.
                                            if(speed == 4){speed = speed * 2;}
                                            break;
                                        case 4:
                                            pfy = -3;
                                            if(speed == 4){speed = speed * 2;}
                                            break;
                                        case 5:
                                            if (midlet.sound == 0){
                                                try
                                                {
                                                    midlet.gamesound.pause();
                                                } catch (Exception e) {}
                                            }
                                            // remaining time becomes bonus score
                                            if(ptime >= time){
                                                // Each remaining time unit is worth 1150. For
                                                // example, ptime 30 and time 25 give 5 * 1150 =
                                                // 5750. Nothing is added when time has run past
                                                // ptime.
                                                lvscore = (ptime - time) * 1150;
                                                score = lvscore + score;
                                            }
                                            levelchange = 2011;
                                            break;
                                    }
                                    break;
                                case 2:
                                    switch (go) {
                                        case -1:
                                            go = 0;
                                            break;
                                        case 2:
                                            go = 3;
                                            break;
                                        case 3:
                                            // list[0] indexes scr and list[1] indexes str, so both
                                            // must be in 0..5, matching the six names.
                                            alltime++;
                                            scr[list[0]] = scr[list[0]] +1;
                                            str[list[1]] = str[list[1]] +1;
                                            go = 4;
                                            break;
                                        case 4:
                                            if (midlet.sound == 0){
                                                try 	{ midlet.gamesound.pause(); }
                                                catch (Exception e) 		{  }
                                            }
                                            // The payout for the entry at list[0] is added before
                                            // saving, so the saved pastlevel includes it.
                                            score = score + betreturn[list[0]];
                                            pastlevel = score;
                                            String plstore = ""+str[0]+"|"+str[1]+"|"+str[2]+"|"+str[3]+"|"+str[4]+"|"+str[5]+"|"+scr[0]+"|"+scr[1]+"|"+scr[2]+"|"+scr[3]+"|"+scr[4]+"|"+scr[5]+"|"+alltime+"|"+pastlevel;
                                            midlet.SaveGamehistory(plstore);
                                            // A score of exactly 10 or less ends the game through
                                            // lose().
                                            if(score > 10) {
                                                playagain();
                                                levelchange = 22;
                                            }else{lose();
                                                }
                                            break;
                                    }
                                    break;
                            }
                            return true;
                        }
                        break;
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The label resets to "Start Game" so the next menu choice starts fresh. State 9 returns to
     * the main menu on any key.
     */
    void lose(){
        menu[0] = "Start Game";
        midlet.a = 9;
        if (midlet.sound == 0){
            try    {
                midlet.gamesound.pause();
            } catch (Exception e) {}
        }
        ingame = 0;
    }


    /**
     * The label is set to "Continue" and the pause selection is reset, so the pause menu always
     * opens on Continue.
     */
    void totpmenu(){
        if (midlet.sound == 0){
            try
            {
                midlet.gamesound.pause();
            } catch (Exception e) {}
        }
        menu[0] = "Continue";
        tmpmenuSelectIndex = 0;
        midlet.a = 100;
        ingame = 0;
    }


    /**
     * This leaves the label on "Continue", whereas tosubmit() resets it to "Start Game". Both go
     * to state 13.
     */
    void win(){
        // Entry 4 is the lowest after the descending sort. A better score replaces it, and
        // re-sorting restores the order. Each entry must parse as an int, or parseInt throws.
        if(score > Integer.parseInt(midlet.topscore2[4])) {
            midlet.topscore2[4] = score + "";
            Sorting2();
            // All five entries are saved in sorted order, pipe-separated.
            String record = "" + midlet.topscore2[0] + "|" + midlet.topscore2[1] + "|" + midlet.topscore2[2]+ "|" + midlet.topscore2[3]+ "|" + midlet.topscore2[4];
            midlet.SaveGamedata2(record);
        }
        menu[0] = "Continue";
        midlet.a = 13;
        if (midlet.sound == 0){
            try
            {
                midlet.gamesound.pause();
            } catch (Exception e) {}
        }
        ingame = 0;
    }

    void tosubmit(){
        menu[0] = "Start Game";
        midlet.a = 13;
        if (midlet.sound == 0){
            try
            {
                midlet.gamesound.pause();
            } catch (Exception e) {}
        }
        ingame = 0;
    }


    // bubble sort, descending, stops early when a pass makes no swap
    public void Sorting1()
    {
        for (int i = 0; i < midlet.topscore1.length; i++)
        {
            xh1 = 0;
            for (int j = 0; j < midlet.topscore1.length - i - 1; j++)
            {
                if (Integer.parseInt(midlet.topscore1[j]) < Integer.parseInt(midlet.topscore1[j + 1]))
                {
                    tmp = midlet.topscore1[j];
                    midlet.topscore1[j] = midlet.topscore1[j + 1];
                    midlet.topscore1[j + 1] = tmp;
                    xh1++;
                }
            }
            if (xh1 == 0)
                break;
        }
    }


    /**
     * This is the same early-exit descending bubble sort as Sorting1, applied to topscore2.
     */
    public void Sorting2()
    {
        for (int i = 0; i < midlet.topscore2.length; i++)
        {
            xh2 = 0;
            for (int j = 0; j < midlet.topscore2.length - i - 1; j++)
            {
                if (Integer.parseInt(midlet.topscore2[j]) < Integer.parseInt(midlet.topscore2[j + 1]))
                {
                    tmp = midlet.topscore2[j];
                    midlet.topscore2[j] = midlet.topscore2[j + 1];
                    midlet.topscore2[j + 1] = tmp;
                    xh2++;
                }
            }
            if (xh2 == 0)
                break;
        }
    }


    /**
     * Any exception from getScore() sends the screen back to the main menu (2) instead of
     * propagating out of run().
     */
    class dogetscore implements Runnable {
        public dogetscore() {}
        @Override
        public void run() {
            sendPostRequest();
        }
        public void sendPostRequest() {
            try {
                getScore();
            } catch (Exception e) {
                midlet.a = 2;
            }
        }
    }

    /**
     * canvas.save() pushes a state. Every call must be paired with restoreSetClip, or the clip
     * stays applied to all later drawing.
     */
    public static void setClip(Canvas canvas, int x, int y, int width, int height) {
        canvas.save();
        canvas.clipRect(x, y, x + width, y + height);
    }
    public static void restoreSetClip(Canvas canvas) {
        canvas.restore();
    }

    /**
     * paint is static and shared by every helper, so it must be assigned before use. The colour
     * set here applies to all later draws.
     */
    public static void doSetColorRgb(int red, int green, int blue) {
        paint.setColor(Color.rgb(red, green, blue));
    }

    /**
     * Width and height become right and bottom edges: x=10 with width=20 spans 10 to 30.
     */
    public static void fillRect(Canvas canvas, int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    /**
     * This switches the shared paint to STROKE. fillRect sets FILL again, so neither helper
     * depends on the style the other leaves behind.
     */
    public static void drawRect(Canvas canvas, int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }
}
