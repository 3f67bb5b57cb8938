package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.NumericWheelAdapter;
import com.jalvivio.client.android.app.bottomsheet.OnWheelChangedListener;
import com.jalvivio.client.android.app.bottomsheet.WheelView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import junit.framework.Assert;

/**
 * Wheel date picker control
 */
public class WheelDatePicker extends LinearLayout
{
    /**
     * Wheel indexes are zero-based: day index = day - 1, month index = month - 1, year index =
     * year - m_minYear.
     */
    public static final int DEFAULT_VISIBLE_ITEMS = 3;
    public static final int DEFAULT_MIN_YEAR = 1970;
    public static final int DEFAULT_MAX_YEAR = 2070;
    public static final int DEFAULT_YEAR = 2000;
    public static final int DEFAULT_MONTH = 7;
    public static final int DEFAULT_DAY = 15;

    public int m_minYear;
    public int m_maxYear;

    /**
     * Set while adjustDay moves the day wheel itself, so the day listener does not overwrite
     * m_day, the day the user last picked.
     */
    public boolean m_isUpdating;
    /**
     * Last day chosen by the user, 1-based; adjustDay restores it when a longer month allows, e.g.
     * 31 -> Feb (28) -> Mar brings back 31.
     */
    public int m_day;

    public WheelView m_dayWheel;
    public WheelView m_monthWheel;
    public WheelView m_yearWheel;

    public List<IDateChangedListener> m_dateChangedListeners;

    public interface IDateChangedListener
    {
        void onChanged( WheelDatePicker datePicker, int oldDay, int oldMonth, int oldYear, int newDay, int newMonth, int newYear );
    }

    /**
     * @return Current locale
     */
    public Locale getLocale()
    {
        MonthsAdapter adapter = (MonthsAdapter) m_monthWheel.getViewAdapter();

        return adapter.m_locale;
    }

    public WheelDatePicker( Context context )
    {
        super( context );

        m_dateChangedListeners = new ArrayList<>();
        initWheels( context );
    }

    public WheelDatePicker( Context context, AttributeSet attrs )
    {
        super( context, attrs );

        m_dateChangedListeners = new ArrayList<>();
        initWheels( context );
    }

    public WheelDatePicker( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );

        m_dateChangedListeners = new ArrayList<>();
        initWheels( context );
    }

    /**
     * Month is 1-based; any value other than 2, 4, 6, 9, 11 gets 31, including out-of-range ones.
     * Example: (2024, 2) gives 29, (2023, 2) gives 28.
     */
    public static int getDaysInMonth( int year, int month )
    {
        GregorianCalendar cal = new GregorianCalendar();
        int defDays = 31;
        switch ( month )
        {
            case 2:
                return ( cal.isLeapYear( year ) ? 29 : 28 );
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return defDays;
        }
    }

    // creates alpha color
    public final int withAlpha( int color, float alpha )
    {
        int red = Color.red( color );
        int green = Color.green( color );
        int blue = Color.blue( color );

        // Scales the existing alpha, e.g. opaque 255 with 0.5f gives round(127.5) = 128.
        alpha *= Color.alpha( color );

        return Color.argb( Math.round( alpha ), red, green, blue );
    }

    /**
     * Adjust day value; usually called when day, month or year wheel changes
     */
    public final void adjustDay( int daysInMonth, int prevDaysInMonth, int currentDay, int expectedDay )
    {
        // Example: day 31 in January, switch to April (30) -> day wheel moves to index 29, i.e.
        // day 30.
        if ( prevDaysInMonth > daysInMonth )
        {
            // Month got shorter: keep the day if it still fits
            if ( currentDay <= daysInMonth )
            {
                return;
            }
            // otherwise move to the last day of the month
            m_isUpdating = true;
            m_dayWheel.setCurrentItem( daysInMonth - 1 ); // since days are indexed from 0 in wheel view
        }
        else
        {
            // Month got longer (or did not change): nothing to do if the day is already the expected one
            if ( prevDaysInMonth >= daysInMonth || currentDay == expectedDay )
            {
                return;
            }
            // restore the day picked by the user as far as the month allows
            m_isUpdating = true;
            if ( expectedDay <= daysInMonth )
            {
                m_dayWheel.setCurrentItem( expectedDay - 1 );
            }
            else
            {
                m_dayWheel.setCurrentItem( daysInMonth - 1 );
            }
        }

        m_isUpdating = false;
    }

    /**
     * Initialize all internals of calendar wheel
     */
    public final void initWheels( Context context )
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflating first is required: the wheels are looked up from the inflated layout below.
        inflater.inflate( R.layout.wheel_datepicker, this, true );

        m_minYear = DEFAULT_MIN_YEAR;
        m_maxYear = DEFAULT_MAX_YEAR;
        m_isUpdating = false;
        m_day = DEFAULT_DAY;

        //region Year wheel
        m_yearWheel = (WheelView) findViewById( R.id.wheelYear );
        m_yearWheel.setTag( "wheelYear" );
        m_yearWheel.setViewAdapter( new NumericWheelAdapter( context, m_minYear, m_maxYear ) );
        // Example: 2000 - 1970 = 30 is the index of the default year.
        m_yearWheel.setCurrentItem( DEFAULT_YEAR - m_minYear ); // NOTE: year indexing is zero-based
        m_yearWheel.setVisibleItems( DEFAULT_VISIBLE_ITEMS );
        m_yearWheel.setShadowsColors( withAlpha( getResources().getColor( R.color.primary_color ), 0.5f ) );

        // This listener is added before the month and day wheels are assigned, so it must not fire
        // before initWheels finishes.
        m_yearWheel.addChangingListener( new OnWheelChangedListener()
        {
            @Override
            public void onChanged( WheelView wheel, int oldIndex, int newIndex )
            {
                int oldDay = getDay();
                int oldValue = m_minYear + oldIndex;
                int newValue = m_minYear + newIndex;

                GregorianCalendar calendar = new GregorianCalendar();
                boolean prevLeap = calendar.isLeapYear( oldValue );
                boolean newLeap = calendar.isLeapYear( newValue );

                // Day wheel should be changed if month is February and year is changed from (to) leap year
                if ( newLeap != prevLeap && ( 2 == m_monthWheel.getCurrentItem() + 1 ) )
                {
                    int newDays = getDaysInMonth( newValue, 2 );
                    int prevDays = getDaysInMonth( oldValue, 2 );

                    int currentDay = m_dayWheel.getCurrentItem() + 1; // wheel is indexed from 0
                    // The day adapter is replaced so the wheel offers exactly 1..newDays before
                    // the selection is adjusted.
                    m_dayWheel.setViewAdapter( new NumericWheelAdapter( context, 1, newDays ) );

                    adjustDay( newDays, prevDays, currentDay, m_day );
                }

                // Notify listeners
                int currentDay = getDay();
                int currentMonth = getMonth();
                // The month is the same before and after, so the current month is reported for
                // both.
                notifyDateChanged( WheelDatePicker.this, oldDay, currentMonth, oldValue, currentDay, currentMonth, newValue );
            }
        } );
        //endregion

        //region Month wheel
        m_monthWheel = (WheelView) findViewById( R.id.wheelMonth );
        m_monthWheel.setTag( "wheelMonth" );
        m_monthWheel.setViewAdapter( new MonthsAdapter( context ) );
        m_monthWheel.setCurrentItem( DEFAULT_MONTH - 1 ); // NOTE: idx are zero-based
        m_monthWheel.setVisibleItems( DEFAULT_VISIBLE_ITEMS );
        m_monthWheel.setShadowsColors( withAlpha( getResources().getColor( R.color.primary_color ), 0.5f ) );

        m_monthWheel.addChangingListener( new OnWheelChangedListener()
        {
            @Override
            public void onChanged( WheelView wheel, int oldIndex, int newIndex )
            {
                int oldDay = getDay();
                int currentYear = m_minYear + m_yearWheel.getCurrentItem();

                // YOU MUST ADD 1 TO THE MONTH BECAUSE JANUARY == 0

                int prevDaysInMonth = getDaysInMonth( currentYear, oldIndex + 1 );
                int daysInMonth = getDaysInMonth( currentYear, newIndex + 1 );

                // Adjust days
                if ( prevDaysInMonth != daysInMonth )
                {
                    int currentDay = m_dayWheel.getCurrentItem() + 1;
                    m_dayWheel.setViewAdapter( new NumericWheelAdapter( context, 1, daysInMonth ) );

                    adjustDay( daysInMonth, prevDaysInMonth, currentDay, m_day );
                }

                // Notify listeners about date change
                int currentDay = getDay();
                notifyDateChanged( WheelDatePicker.this, oldDay, oldIndex + 1, currentYear, currentDay, newIndex + 1, currentYear );
            }
        } );
        //endregion

        //region Day wheel
        m_dayWheel = (WheelView) findViewById( R.id.wheelDay );
        m_dayWheel.setTag( "wheelDay" );
        // The initial day range matches the default July 2000: 31 days.
        m_dayWheel.setViewAdapter( new NumericWheelAdapter( context, 1, getDaysInMonth( DEFAULT_YEAR, DEFAULT_MONTH ) ) );
        m_dayWheel.setCurrentItem( DEFAULT_DAY - 1 ); // zero-based
        m_dayWheel.setVisibleItems( DEFAULT_VISIBLE_ITEMS );
        m_dayWheel.setShadowsColors( withAlpha( getResources().getColor( R.color.primary_color ), 0.5f ) );
        m_dayWheel.addChangingListener( new OnWheelChangedListener()
        {
            @Override
            public void onChanged( WheelView view, int oldValue, int newValue )
            {
                // Programmatic moves from adjustDay are ignored, so they neither change m_day nor
                // notify listeners.
                if ( !m_isUpdating )
                {
                    // Save new day
                    m_day = newValue + 1;
                    int currentYear = getYear();
                    int currentMonth = getMonth();

                    // Notify listeners
                    notifyDateChanged( WheelDatePicker.this, oldValue + 1, currentMonth, currentYear, m_day, currentMonth, currentYear );
                }
            }
        } );
        //endregion
    }

    /**
     * Adds a listener notified about date changes
     */
    public void addDateChangedListener( IDateChangedListener listener )
    {
        if ( null == listener )
        {
            throw new IllegalArgumentException( "listener is null" );
        }
        // A listener may be registered once; with asserts active a duplicate fails here.
        Assert.assertTrue( !m_dateChangedListeners.contains( listener ) );
        m_dateChangedListeners.add( listener );
    }

    /**
     * Gets the day of wheel
     *
     * @return Day of wheel
     */
    public int getDay()
    {
        return m_dayWheel.getCurrentItem() + 1;
    }

    /**
     * @return Max year for WheelDatePicker
     */
    public int getMaxYear()
    {
        return m_maxYear;
    }

    /**
     * @return Min year for WheelDatePicker
     */
    public int getMinYear()
    {
        return m_minYear;
    }

    /**
     * Gets the month of wheel
     *
     * @return Month of wheel
     */
    public int getMonth()
    {
        return m_monthWheel.getCurrentItem() + 1;
    }

    /**
     * @return Number of visible items of the wheels
     */
    public int getVisibleItems()
    {
        return m_dayWheel.getVisibleItems();
    }

    /**
     * @return WheelView control of year wheel
     */
    public WheelView getWheelYear()
    {
        return m_yearWheel;
    }

    /**
     * @return Current selected year (valid value is less or equal than max value and grater or equal than min value)
     */
    public int getYear()
    {
        return m_yearWheel.getCurrentItem() + m_minYear;
    }

    /**
     * Notifies listeners that date values are changed
     */
    public static void notifyDateChanged( WheelDatePicker picker, int oldDay, int oldMonth, int oldYear, int newDay, int newMonth, int newYear )
    {
        // IMPORTANT: clone list to prevent concurrent modification on the listeners list
        if ( !picker.m_dateChangedListeners.isEmpty() )
        {
            // Listeners may add or remove themselves from within onChanged; iterating a copy
            // avoids a ConcurrentModificationException.
            List<IDateChangedListener> copy = new ArrayList<>( picker.m_dateChangedListeners );
            for ( IDateChangedListener listener : copy )
            {
                listener.onChanged( picker, oldDay, oldMonth, oldYear, newDay, newMonth, newYear );
            }
        }
    }

    /**
     * Removes a listener notified about date changes
     */
    public void removeDateChangedListener( IDateChangedListener listener )
    {
        if ( null == listener )
        {
            throw new IllegalArgumentException( "listener is null" );
        }
        // Removing a listener that was never added fails here when asserts are active.
        Assert.assertTrue( m_dateChangedListeners.contains( listener ) );
        m_dateChangedListeners.remove( listener );
    }

    /**
     * Sets the day of wheel. Valid value is from 1 to 31
     *
     * @param day Day of month
     */
    public void setDay( int day )
    {
        if ( day < 1 || day > 31 )
        {
            throw new IllegalArgumentException( "day should be between 1 and 31" );
        }

        int month = getMonth(); // one based
        int daysInMonth = getDaysInMonth( getYear(), month );
        // Clamped to the month's length, e.g. setDay(31) in February 2023 gives 28.
        int newDay = Math.min( day, daysInMonth ); // one based

        // This moves the wheel through its listener, which records the value as m_day.
        m_dayWheel.setCurrentItem( newDay - 1 );
    }

    /**
     * Sets the locale of wheel
     * Note that valid locale is Locale("ru", "RU") or Locale("en", "US")
     *
     * @param locale See {@link MonthsAdapter#isLocaleSupported(Locale)} for list of valid locales
     */
    public void setLocale( Locale locale )
    {
        if ( null == locale )
        {
            throw new IllegalArgumentException( "locale is null" );
        }

        if ( !MonthsAdapter.isLocaleSupported( locale ) )
        {
            throw new IllegalArgumentException( "Specified locale is not supported yet." );
        }

        MonthsAdapter adapter = (MonthsAdapter) m_monthWheel.getViewAdapter();
        adapter.setLocale( locale );
        m_monthWheel.invalidate();
    }

    /**
     * Sets the min & max limit years for WheelDatePicker
     *
     * @param minYear >= 0
     * @param maxYear >= 0 and >= minYear
     */
    public void setMinMaxYears( int minYear, int maxYear )
    {
        if ( minYear < 0 )
        {
            throw new IllegalArgumentException( "minYear" );
        }
        if ( maxYear < 0 )
        {
            throw new IllegalArgumentException( "maxYear" );
        }
        if ( minYear > maxYear )
        {
            throw new IllegalArgumentException( "minYear should be <= maxYear" );
        }

        // Nothing happens when the range is unchanged, so the adapter is not rebuilt.
        if ( m_minYear != minYear || m_maxYear != maxYear )  // save new values
        {
            // The shown year is read before m_minYear changes, as getYear counts from it.
            int currentYear = getYear();
            m_minYear = minYear;
            m_maxYear = maxYear;

            // update current year wheel
            m_yearWheel.setViewAdapter( new NumericWheelAdapter( getContext(), minYear, maxYear ) );

            // A year outside the new range falls back to minYear.
            if ( currentYear < minYear || currentYear > maxYear )
            {
                setYear( minYear );
            }
            else
            {
                setYear( currentYear );
            }
        }
    }

    /**
     * Sets the month of wheel. Valid value is from 1 to 12
     *
     * @param month Month of year, Jan == 1, Feb == 2, etc.
     */
    public void setMonth( int month )
    {
        if ( month < 1 || month > 12 )
        {
            throw new IllegalArgumentException( "month should be between 1 and 12" );
        }

        m_monthWheel.setCurrentItem( month - 1 ); // zero base for month value
    }

    /**
     * Sets the number of visible items for each of current wheels
     *
     * @param count Has to be odd
     */
    public void setVisibleItems( int count )
    {
        // The same count is applied to all three wheels so they stay aligned.
        m_dayWheel.setVisibleItems( count );
        m_monthWheel.setVisibleItems( count );
        m_yearWheel.setVisibleItems( count );

        requestLayout(); // measure wheels again and refresh the layout
    }

    /**
     * Sets the year of wheel. Valid value is greater or equal than min and less or equal than max values
     *
     * @param year Valid value is greater or equal than min and less or equal than max values
     */
    public void setYear( int year )
    {
        if ( year < m_minYear || year > m_maxYear )
        {
            throw new IllegalArgumentException( "year should be between minYear and maxYear" );
        }

        m_yearWheel.setCurrentItem( year - m_minYear ); // zero base for 'year' adapter
    }

    /**
     * Gets names of each month.
     */
    public static class MonthsAdapter extends NumericWheelAdapter
    {
        public Locale m_locale;

        public MonthsAdapter( Context context )
        {
            // Defaults to en-US month names.
            this( context, new Locale( "en", "US" ) );
        }

        public MonthsAdapter( Context context, Locale locale )
        {
            super( context, 1, 12 );
            setLocale( locale );
        }

        /**
         * @return True if provided locale is valid
         */
        public static boolean isLocaleSupported( Locale locale )
        {
            Locale enUS = new Locale( "en", "US" );
            Locale ruRU = new Locale( "ru", "RU" );

            // Only exact en-US and ru-RU match; "en" alone or en-GB is rejected.
            return ruRU.equals( locale ) || enUS.equals( locale );
        }

        @Override
        public CharSequence getItemText( int index )
        {
            final Locale enUS = new Locale( "en", "US" );
            final Locale ruRU = new Locale( "ru", "RU" );

            // Indexes outside 0..11 return null instead of a name.
            if ( index >= 0 && index < getItemsCount() )
            {
                int monthOneBased = index + 1;
                Assert.assertTrue( monthOneBased >= 1 && monthOneBased <= 12 );

                if ( m_locale.equals( ruRU ) )
                {
                    switch ( monthOneBased )
                    {
                        case 1:
                            return "январь";
                        case 2:

                            return "февраль";
                        case 3:

                            return "март";
                        case 4:

                            return "апрель";
                        case 5:

                            return "май";
                        case 6:

                            return "июнь";
                        case 7:

                            return "июль";
                        case 8:

                            return "август";
                        case 9:

                            return "сентябрь";
                        case 10:

                            return "октябрь";
                        case 11:

                            return "ноябрь";
                        case 12:

                            return "декабрь";
                    }
                }
                else if ( m_locale.equals( enUS ) )
                {
                    switch ( monthOneBased )
                    {
                        case 1:

                            return "JAN";
                        case 2:


                            return "FEB";
                        case 3:

                            return "MAR";
                        case 4:

                            return "APR";
                        case 5:

                            return "MAY";
                        case 6:


                            return "JUN";
                        case 7:

                            return "JUL";
                        case 8:

                            return "AUG";
                        case 9:

                            return "SEP";
                        case 10:

                            return "OCT";
                        case 11:

                            return "NOV";
                        case 12:

                            return "DEC";
                    }
                }
                else
                {
                    // Unreachable while setLocale only stores supported locales.
                    Assert.assertTrue( false );
                }
            }

            return null;
        }

        /**
         * @param locale Valid values are {@link MonthsAdapter#isLocaleSupported(Locale)} method
         */
        public void setLocale( Locale locale )
        {
            // Throws UnsupportedOperationException here, while WheelDatePicker.setLocale checks
            // first and throws IllegalArgumentException.
            if ( !isLocaleSupported( locale ) )
            {
                throw new UnsupportedOperationException( "Specified locale is not supported yet." );
            }

            m_locale = locale;
        }
    }
}
