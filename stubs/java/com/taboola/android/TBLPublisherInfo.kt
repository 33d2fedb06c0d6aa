// Stand-in for the Taboola SDK's publisher info.
package com.taboola.android

class TBLPublisherInfo(val publisherName: String)
