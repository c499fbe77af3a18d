package com.rentara.jpqio.ad;

/** Posted when the dialog ad is dismissed or fails to load. */
public class AdDialogCloseEvent {
}
