// Stand-in for datatransport-cct's QosTier (outside code): the quality-of-service tier of a log request.
package unnamed;

public enum QosTier { DEFAULT, UNMETERED_ONLY, UNMETERED_OR_DAILY, FAST_IF_RADIO_AWAKE, NEVER }
