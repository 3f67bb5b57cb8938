/*
 * Holds integer resource identifiers for one part of an Android app, grouped into nested classes
 * named after resource kinds. Most groups are literal `int` constants numbered resId0 upward.
 * Styleable adds small index constants and `int` arrays, some of which reuse Attr values or repeat
 * entries from other arrays. The last three nested classes hold no literals; they take their
 * values from the Material Components library's R class. There are no methods, and the arrays'
 * elements are the only thing that can change at run time.
 */
package o;

/**
 * Serves only as a namespace for the nested groups; being final, it cannot be subclassed.
 */
public final class MobilePaymentStatus
{
    
    public static final class Drawable
    {
        /**
         * Each field here is static final with a literal value, so javac copies the number into
         * every class that reads it; a changed value reaches those classes only after they are
         * recompiled. The suffix on resId does not follow value order: resId2 and resId3 are
         * smaller than resId0 and resId1.
         */
        public static final int resId0 = 2130837524;
        public static final int resId1 = 2130837525;
        public static final int resId2 = 2130837509;
        public static final int resId3 = 2130837510;

    }

    
    /**
     * Several of these values reappear inside Styleable arrays, so changing one here without
     * changing the matching array entry leaves the two out of step.
     */
    public static final class Attr
    {
        /**
         * resId0 appears in none of the Styleable arrays below, unlike resId1, resId3, resId5,
         * resId6, resId2, resId4 and resId9.
         */
        public static final int resId0 = 2130968897;
        public static final int resId1 = 2130968650;
        public static final int resId2 = 2130969262;
        public static final int resId3 = 2130969230;
        public static final int resId4 = 2130969263;
        public static final int resId5 = 2130969229;
        /**
         * resId6, resId2, resId4 and resId9 hold four consecutive values, and in that order they
         * form the whole of Styleable.styleable7.
         */
        public static final int resId6 = 2130969261;
        public static final int resId7 = 2130969303;
        public static final int resId8 = 2130969332;
        public static final int resId9 = 2130969264;
        public static final int resId10 = 2130968756;
        public static final int resId11 = 2130968648;
        public static final int resId12 = 2130968753;

    }

    
    /**
     * Fourteen literal values, none of them repeated, again listed out of numeric order; any
     * lookup must go by field name, not by position.
     */
    public static final class Dimen
    {
        public static final int resId0 = 2131165410;
        public static final int resId1 = 2131165405;
        public static final int resId2 = 2131165427;
        public static final int resId3 = 2131165511;
        public static final int resId4 = 2131165424;
        public static final int resId5 = 2131165550;
        public static final int resId6 = 2131165430;
        public static final int resId7 = 2131165429;
        public static final int resId8 = 2131165556;
        public static final int resId9 = 2131165555;
        public static final int resId10 = 2131165553;
        public static final int resId11 = 2131165404;
        public static final int resId12 = 2131165400;
        public static final int resId13 = 2131165423;

    }

    
    /**
     * The only group with a single member besides Number.
     */
    public static final class Layout
    {
        public static final int resId0 = 2131361797;

    }

    
    /**
     * Contains two kinds of member: plain `int` fields from attr0 to attr96, and `int` arrays from
     * styleable0 to styleable64. No code here ties a given attr constant to a given array.
     */
    public static final class Styleable
    {
        /**
         * These index-like values run from 0 to 32 and repeat freely; for example, attr4, attr7,
         * attr8 and others all equal 0. So two fields with equal values are not interchangeable by
         * meaning, only by number.
         */
        public static final int attr0 = 2;
        public static final int attr1 = 1;
        public static final int attr2 = 3;
        public static final int attr3 = 1;
        public static final int attr4 = 0;
        public static final int attr5 = 3;
        public static final int attr6 = 1;
        public static final int attr7 = 0;
        public static final int attr8 = 0;
        public static final int attr9 = 5;
        public static final int attr10 = 2;
        public static final int attr11 = 9;
        public static final int attr12 = 2;
        public static final int attr13 = 1;
        public static final int attr14 = 1;
        public static final int attr15 = 1;
        public static final int attr16 = 13;
        public static final int attr17 = 18;
        public static final int attr18 = 8;
        public static final int attr19 = 16;
        public static final int attr20 = 4;
        public static final int attr21 = 20;
        public static final int attr22 = 22;
        public static final int attr23 = 5;
        public static final int attr24 = 2;
        public static final int attr25 = 9;
        public static final int attr26 = 6;
        public static final int attr27 = 5;
        public static final int attr28 = 8;
        public static final int attr29 = 4;
        public static final int attr30 = 0;
        public static final int attr31 = 23;
        public static final int attr32 = 0;
        public static final int attr33 = 1;
        public static final int attr34 = 0;
        public static final int attr35 = 3;
        public static final int attr36 = 2;
        public static final int attr37 = 31;
        public static final int attr38 = 7;
        public static final int attr39 = 2;
        public static final int attr40 = 0;
        public static final int attr41 = 3;
        public static final int attr42 = 4;
        public static final int attr43 = 3;
        public static final int attr44 = 14;
        public static final int attr45 = 15;
        public static final int attr46 = 0;
        public static final int attr47 = 1;
        public static final int attr48 = 2;
        public static final int attr49 = 18;
        public static final int attr50 = 17;
        public static final int attr51 = 0;
        public static final int attr52 = 11;
        public static final int attr53 = 14;
        public static final int attr54 = 4;
        public static final int attr55 = 16;
        public static final int attr56 = 28;
        public static final int attr57 = 30;
        public static final int attr58 = 5;
        public static final int attr59 = 21;
        public static final int attr60 = 24;
        public static final int attr61 = 20;
        public static final int attr62 = 23;
        public static final int attr63 = 22;
        public static final int attr64 = 19;
        public static final int attr65 = 6;
        public static final int attr66 = 0;
        public static final int attr67 = 2;
        public static final int attr68 = 26;
        public static final int attr69 = 1;
        public static final int attr70 = 1;
        public static final int attr71 = 0;
        public static final int attr72 = 13;
        public static final int attr73 = 4;
        public static final int attr74 = 26;
        public static final int attr75 = 25;
        public static final int attr76 = 24;
        public static final int attr77 = 11;
        public static final int attr78 = 21;
        public static final int attr79 = 3;
        public static final int attr80 = 29;
        public static final int attr81 = 1;
        public static final int attr82 = 27;
        public static final int attr83 = 10;
        public static final int attr84 = 12;
        public static final int attr85 = 2;
        public static final int attr86 = 12;
        public static final int attr87 = 2;
        public static final int attr88 = 17;
        public static final int attr89 = 15;
        public static final int attr90 = 0;
        public static final int attr91 = 0;
        public static final int attr92 = 19;
        public static final int attr93 = 27;
        public static final int attr94 = 7;
        public static final int attr95 = 5;
        /**
         * attr96 is the largest value in this run, 32. The longest array here, styleable57, has 25
         * entries, so 32 is not a position inside any array in this class.
         */
        public static final int attr96 = 32;
        /**
         * Each `new int[0]` creates its own zero-length array, so styleable0, styleable5 and the
         * other empty ones are distinct objects even though they hold nothing.
         */
        public static final int[] styleable0 = new int[0];
        /**
         * The array reference is final but its elements are not, so a write to styleable1[0] would
         * be seen by every reader. The same value, 16842931, is also the first entry of
         * styleable26 and styleable36.
         */
        public static final int[] styleable1 = {16842931};
        public static final int[] styleable2 = {16843071};
        /**
         * Every non-empty array in this class lists its entries in ascending numeric order, with
         * the smaller values first and the larger Attr-range values after them. Here, six values
         * go from 2130968631 up to 2130969358.
         */
        public static final int[] styleable3 = {2130968631, 2130968633, 2130968740, 2130968925, 2130969274, 2130969358};
        public static final int[] styleable4 = {2130968848, 2130968951};
        public static final int[] styleable5 = new int[0];
        public static final int[] styleable6 = {16842964, 16843919, 16844096, 2130968840, 2130968849, 2130969036};
        /**
         * Equals, entry for entry, Attr.resId6, resId2, resId4 and resId9.
         */
        public static final int[] styleable7 = {2130969261, 2130969262, 2130969263, 2130969264};
        public static final int[] styleable8 = {2130969034, 2130969035};
        public static final int[] styleable9 = {16843033, 2130969257, 2130969345, 2130969346};
        public static final int[] styleable10 = {16843074, 2130969342, 2130969343, 2130969344};
        public static final int[] styleable11 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int[] styleable12 = new int[0];
        public static final int[] styleable13 = new int[0];
        public static final int[] styleable14 = {2130968635, 2130968857, 2130968858, 2130968859, 2130968860, 2130968931};
        public static final int[] styleable15 = new int[0];
        public static final int[] styleable16 = {2130968641, 2130968642, 2130968644, 2130968645};
        public static final int[] styleable17 = {2130968614};
        /**
         * With 13 entries, starts with the same value as styleable2's only entry, 16843071,
         * followed by 16843072 and then eleven larger values in two consecutive runs.
         */
        public static final int[] styleable18 = {16843071, 16843072, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787};
        public static final int[] styleable19 = new int[0];
        public static final int[] styleable20 = {2130968707, 2130968722, 2130968723, 2130968724, 2130969227, 2130969228};
        public static final int[] styleable21 = new int[0];
        public static final int[] styleable22 = {2130968979, 2130968980};
        public static final int[] styleable23 = {16843173, 16843551, 2130968615};
        public static final int[] styleable24 = {16843015, 2130968677, 2130968684, 2130968685};
        public static final int[] styleable25 = {2130968967, 2130969265};
        /**
         * Begins with styleable1's single value, then adds six larger ones, keeping ascending
         * order.
         */
        public static final int[] styleable26 = {16842931, 2130968976, 2130968977, 2130968978, 2130969022, 2130969031, 2130969032};
        /**
         * The first entry equals Attr.resId1. The second is that value plus one.
         */
        public static final int[] styleable27 = {2130968650, 2130968651};
        public static final int[] styleable28 = new int[0];
        public static final int[] styleable29 = new int[0];
        public static final int[] styleable30 = {2130968640};
        public static final int[] styleable31 = {2130968962, 2130969039};
        public static final int[] styleable32 = {2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906};
        public static final int[] styleable33 = new int[0];
        public static final int[] styleable34 = {16843017, 16843264, 2130968916};
        public static final int[] styleable35 = new int[0];
        public static final int[] styleable36 = {16842931, 16842996, 16842997, 16843137};
        public static final int[] styleable37 = {16843436, 16843437};
        public static final int[] styleable38 = new int[0];
        public static final int[] styleable39 = {2130969267, 2130969268};
        public static final int[] styleable40 = new int[0];
        public static final int[] styleable41 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] styleable42 = new int[0];
        public static final int[] styleable43 = new int[0];
        public static final int[] styleable44 = new int[0];
        public static final int[] styleable45 = {16843126, 16843465, 2130969158};
        public static final int[] styleable46 = {2130969260};
        public static final int[] styleable47 = {2130969159, 2130969162};
        public static final int[] styleable48 = new int[0];
        public static final int[] styleable49 = {2130968952};
        public static final int[] styleable50 = {2130968643};
        public static final int[] styleable51 = new int[0];
        /**
         * Made up of Attr.resId5 and Attr.resId3, ordered by value rather than by field suffix.
         */
        public static final int[] styleable52 = {2130969229, 2130969230};
        public static final int[] styleable53 = {16843039, 2130968840, 2130969072};
        public static final int[] styleable54 = {16842930, 16843126, 16843131, 16843362, 2130969173};
        public static final int[] styleable55 = new int[0];
        public static final int[] styleable56 = {16842754, 16842994, 16843087};
        /**
         * At 25 entries, the longest array here. Its values climb by one from 2130969281 to
         * 2130969302, then jump to 2130969304, so 2130969303, which Attr.resId7 holds, is not
         * among them.
         */
        public static final int[] styleable57 = {2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969304, 2130969305, 2130969306};
        public static final int[] styleable58 = new int[0];
        public static final int[] styleable59 = new int[0];
        public static final int[] styleable60 = {16842804, 2130968843, 2130968844};
        public static final int[] styleable61 = new int[0];
        public static final int[] styleable62 = {16842752, 16842970, 2130969160, 2130969161, 2130969335};
        /**
         * Shares 16842964 with styleable6 and 2130968635 with styleable14; each array still holds
         * its own copy of those numbers.
         */
        public static final int[] styleable63 = {16842964, 2130968635, 2130968636};
        public static final int[] styleable64 = {16842960, 16842994, 16842995};

    }

    
    /**
     * Five literal values, listed with resId suffixes in a different order from their numeric
     * order.
     */
    public static final class Menu
    {
        public static final int resId0 = 2131493069;
        public static final int resId1 = 2131493062;
        public static final int resId2 = 2131493058;
        public static final int resId3 = 2131493070;
        public static final int resId4 = 2131493061;

    }

    
    /**
     * Twelve distinct literal values. Some are close neighbours, such as resId2, resId3 and
     * resId5, which differ from one another by one.
     */
    public static final class Id
    {
        public static final int resId0 = 2131298074;
        public static final int resId1 = 2131297124;
        public static final int resId2 = 2131299084;
        public static final int resId3 = 2131299085;
        public static final int resId4 = 2131298914;
        public static final int resId5 = 2131299086;
        public static final int resId6 = 2131298075;
        public static final int resId7 = 2131298915;
        public static final int resId8 = 2131299211;
        public static final int resId9 = 2131297122;
        public static final int resId10 = 2131297125;
        public static final int resId11 = 2131296938;

    }

    
    /**
     * Holds a single literal value under resId0.
     */
    public static final class Number
    {
        public static final int resId0 = 2131231268;

    }

    
    /**
     * The two values differ by one; resId0 is the larger.
     */
    public static final class StringRes
    {
        public static final int resId0 = 2131755692;
        public static final int resId1 = 2131755691;

    }

    
    /**
     * Eleven distinct literals. resId10 is the smallest and resId7 the largest.
     */
    public static final class Color
    {
        public static final int resId0 = 2131099785;
        public static final int resId1 = 2131099788;
        public static final int resId2 = 2131099886;
        public static final int resId3 = 2131099790;
        public static final int resId4 = 2131099887;
        public static final int resId5 = 2131099789;
        public static final int resId6 = 2131099791;
        public static final int resId7 = 2131099889;
        public static final int resId8 = 2131099786;
        public static final int resId9 = 2131099787;
        public static final int resId10 = 2131099784;

    }

    
    /**
     * Eight literal values, again not in suffix order.
     */
    public static final class Style
    {
        public static final int resId0 = 2131820969;
        public static final int resId1 = 2131821108;
        public static final int resId2 = 2131821116;
        public static final int resId3 = 2131821121;
        public static final int resId4 = 2131821117;
        public static final int resId5 = 2131820864;
        public static final int resId6 = 2131820925;
        public static final int resId7 = 2131821112;

    }


    /** Material's animation durations (this class is Material's R under other names): the app bar's elevation. */
    public static final class MediaDescriptionCompat {
        /**
         * Takes its value from Material's R at class initialization rather than holding a literal.
         * This field named write lives inside MediaDescriptionCompat and does not clash with the
         * nested class write further down.
         */
        public static final int write = com.google.android.material.R.integer.app_bar_elevation_anim_duration;
    }

    /** Material's ids: the frame of a bottom sheet dialog. */
    public static final class MediaMetadataCompat {
        /**
         * The field name is taken as it stands. Its value follows whatever Material's R assigns to
         * design_bottom_sheet.
         */
        public static final int RemoteActionCompatParcelizer = com.google.android.material.R.id.design_bottom_sheet;
    }

    /** Material's attributes: the app bar's liftable and lifted states. */
    public static final class write {
        /**
         * Both fields in this class read from Material's attribute group, so they change whenever
         * that library's values change, not when this file is edited.
         */
        public static final int MediaBrowserCompat$SearchResultReceiver = com.google.android.material.R.attr.state_liftable;
        /**
         * Is a sibling of the field above, taken from the adjacent Material attribute.
         */
        public static final int RatingCompat = com.google.android.material.R.attr.state_lifted;
    }

}
