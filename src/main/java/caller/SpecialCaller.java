package caller;

/** The special caller class FallbackNotifications.unreflectSpecial names. */
public class SpecialCaller {
}
