package com.rentara.jpqio.ad;

/** Posted when the full-screen ad closes or fails to load. */
public class AdCloseEvent {
}
