/*
 * Four kinds of consent: plain and flexible forms of consent and of legitimate interest.
 */
package app.measurement.tasks;

// 同意类型
public enum ConsentType {
    CONSENT,
    LEGITIMATE_INTEREST,
    // 灵活同意
    FLEXIBLE_CONSENT,
    // 灵活的合法利益
    FLEXIBLE_LEGITIMATE_INTEREST
}
