package com.lorlemex.norlavik.namazmodule.view.calendar;

/**
 * Field injection entry point for an already-created CalendarNotificationBottomSheet.
 */
public interface CalendarNotificationBottomSheet_GeneratedInjector {
  void injectCalendarNotificationBottomSheet(CalendarNotificationBottomSheet calendarNotificationBottomSheet);
}
