/*
 * Builds invoice, invoice-scan and part-search responses locally, so every PartsService call
 * overridden here returns generated data, and the constructor's dependencies are only handed on to
 * the base class. Most calls first suspend for three seconds; getInvoice returns at once.
 * Responses are put together by private factory methods that mix fixed field values with random
 * ones from kotlin.random and IntRange.random, so two calls seldom produce equal objects. The only
 * state kept between calls is searchPartCounter, which makes successive searchPartInfo calls
 * return zero, one and two results in turn.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairOrderPartInfo
import com.belremex.cccone.domainObjects.rfcloud.user.User
import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeaderTagType
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.GetInvoiceResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.GetInvoiceScanHeaderResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.InvoiceScanHeader
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.InvoiceStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceDetail
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.GetInvoiceScanResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScan
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItemStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchResponse
import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchResult
import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsService
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import com.belremex.cccone.xrfmobile.core.pendo.IPendoService
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService

import kotlin.math.round
import kotlin.random.Random

import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDateTime

/**
 * Every constructor argument is passed straight to PartsService and none is stored here, so any
 * behaviour that depends on the environment settings, analytics, the secure file cache or
 * pendoService comes from the base class.
 */
class MockPartsService(
    environmentSettingsService: IEnvironmentSettingsService,
    analyticsService: IAnalyticsService,
    fileSystemCache: ISecureFileSystemCache,
    pendoService: IPendoService
) : PartsService(
    environmentSettingsService,
    analyticsService,
    fileSystemCache,
    pendoService
) {

    /**
     * Counts searchPartInfo calls on this instance. Its value modulo 3 sets how many results the
     * next search returns, so a fresh instance answers with 0, 1, 2, 0, 1, ... results; nothing
     * resets it.
     */
    private var searchPartCounter: Int = 0


    /**
     * The result is the same four headers whatever repairFacilityId is passed, and the headers are
     * built after the delay so their random names and amounts differ on each call.
     */
    override suspend fun getInvoices(repairFacilityId: Int): GetInvoiceScanHeaderResponse {
        // delay is cancellable, so if the caller's coroutine is cancelled during these three
        // seconds a CancellationException is thrown here and no response is built.
        delay(3000)
        val invoices = createMockInvoiceSearchResults()
        // count is read from the list itself, so it always equals headers.size, which is 4.
        return GetInvoiceScanHeaderResponse(
            headers = invoices,
            count = invoices.size
        )
    }

    /**
     * Only suspends for three seconds; no header is removed, so a later getInvoices still lists
     * the same four entries.
     */
    override suspend fun archiveInvoiceScan(invoiceExtractId: Long) {
        delay(3000)
    }

    /**
     * Suspends three seconds and returns; the items passed in are not kept, so nothing confirmed
     * here shows up in later responses.
     */
    override suspend fun confirmParts(invoicePartItems: List<WorkfileInvoiceItem>) {
        delay(3000)
    }

    /**
     * The result size follows searchPartCounter, not the arguments: with the counter at 0, 1 or 2
     * modulo 3 the response holds 0, 1 or 2 results, and only the two-result case builds a
     * WorkfileInvoiceItem.
     */
    override suspend fun searchPartInfo(
        invoiceID: Long?,
        invoiceExtractId: Long?,
        repairOrderId: Long?,
        ocrData: List<String>?,
        barcodeData: List<String>?
    ): InvoicePartScanSearchResponse {
        // The delay comes before the trace, so the debug line is written only after three seconds
        // and not at all if the call is cancelled while waiting.
        delay(3000)
        // Logs the invoice id and the OCR and barcode inputs under the Parts tag; invoiceExtractId
        // and repairOrderId are not part of the message.
        tracerX.traceDebug("Searching for part info with invoiceID: $invoiceID, ocrData: $ocrData, barcodeData: $barcodeData", "Parts")

        // Declared without a value and assigned inside the also block; the contract of also
        // guarantees the block runs exactly once, so Kotlin accepts this deferred val.
        val invoiceItem: WorkfileInvoiceItem?
        // mock number of items cycles through 0, 1 and 2 on successive searches
        val mockItems = (searchPartCounter % 3).also { count ->
            invoiceItem = if (count > 1) {
                createMockInvoiceItem()
            } else {
                null
            }
        }
        // Incremented after the count was read, so the first call on a new instance uses 0 and
        // returns an empty list, while the fifth call reads 4 % 3 = 1 and returns one result.
        searchPartCounter++ // increase the mock index for the next search

        return InvoicePartScanSearchResponse(
           List(mockItems) {
               // Each result is generated separately, so in a two-result search the ids, numbers
               // and vehicle fields differ between the two, while both calls receive the same
               // invoiceItem instance.
               createMockROInvoiceHeader(invoiceItem)
           }
        )
    }

    /**
     * Returns without any delay, unlike the other overrides, and the response always carries
     * invoice id 12345 whatever invoiceId is requested.
     */
    override suspend fun getInvoice(invoiceId: Long): GetInvoiceResponse {
        return createMockGetInvoiceResponse()
    }

    /**
     * The scan is built before the three-second wait, so its random values and its current-time
     * dateUpdated are fixed at call time rather than at return time.
     */
    override suspend fun getInvoiceScan(invoiceExtractId: Long): GetInvoiceScanResponse {
        val response = createMockInvoiceScan(invoiceExtractId)
        val invoiceScan = response.first
        val workfileInvoiceDetail = response.second
        delay(3000)
        // The requested id is echoed both here and inside invoiceScan, workFileInvoice is always
        // null, and the five repairOrderPartItems are generated independently of the scan's own
        // parts list.
        return GetInvoiceScanResponse(
            invoiceExtractId = invoiceExtractId,
            invoiceScan = invoiceScan,
            workFileInvoice = null,
            repairOrderPartItems = List(5) {
                createMockRepairOrderPartInfo()
            }
        )
    }

    /**
     * nextInt, nextLong and nextDouble exclude their upper bound: cost falls in [10, 500), price
     * in [5, 400), quantity 1 to 999, repairOrderId 1000 to 9998, position 1 to 9 and type 0 to 9.
     * Price and cost are drawn independently, so price can end up above or below cost.
     */
    private fun createMockRepairOrderPartInfo(): RepairOrderPartInfo {
        return RepairOrderPartInfo(
            partNumber = generateRandomPartNumber(),
            partDescription = generateRandomCarPartDescription(),
            cost = Random.nextDouble(10.0, 500.0),
            price = Random.nextDouble(5.0, 400.0),
            quantity = Random.nextInt(1, 1000),
            accountType = createMockAccount(),
            repairOrderId = Random.nextLong(1000, 9999),
            position = Random.nextInt(1, 10).toShort(),
            type = Random.nextInt(0, 10).toShort()
        )
    }

    /**
     * Builds one invoice detail whose vendor, amounts, check and invoice numbers and single
     * attachment are fixed; only the parts list varies, holding 10 to 20 generated items because
     * IntRange.random includes both ends. The response's invoiceId and the detail's id are both
     * 12345.
     */
    private fun createMockGetInvoiceResponse(): GetInvoiceResponse {
        val invoice = WorkfileInvoiceDetail(
            vendorId = 67890,
            vendor = Vendor(
                id = 1,
                name = "Mock Vendor",
                webSiteAddress = "http://mockvendor.com",
                email = "contact@mockvendor.com",
                accountCode = "ACC123",
                creditTerms = 30,
                discountPercentage = 5,
                flatDiscountAmount = 10.0,
                flatFeeAmount = 2.0,
                policyNotes = "Thank you for your business",
                sublet = 5.0,
                warranty = 15.0,
                paymentCode = InvoicePaymentType.CreditCard,
                isActive = true,
                isAccountCode = true,
                isApprovedSource = false,
                isEcommerce = false,
                isOemBusiness = false,
                isOtherBusiness = false,
                isPartsSource = false,
                isSublet = true,
                isUpdateOwnerView = false,
                isUpdateSource = false,
                location = null,
                matchCode = null,
                isNotifyPartsSource = true,
                emailPartsSource = "notify@mockvendor.com",
                calendarColor = null,
                calendarIcon = null,
                notes = "Preferred vendor",
                taxExempt = true,
                taxLocation = "Main Location",
                certifiedPartExchanger = 1,
                sublineType = 1,
                efleetFtpLocationID = 1,
                ashToSec = false
            ),
            freightCharges = 10.0,
            status = InvoiceStatus.Draft,
            paymentType = InvoicePaymentType.OnAccount,
            checkNumber = "CHK987654",
            invoiceNumber = "INV987654",
            hasCheckBeenIssued = false,
            totalAmount = 500.0,
            discount = 20.0,
            tax = 30.0,
            dateCreated = LocalDateTime.parse("2023-10-01T12:00:00"),
            dateUpdated = LocalDateTime.parse("2023-10-02T12:00:00"),
            createUser = "Pending",
            repairOrderId = 54321,
            attachments = listOf(
                AttachmentHeader(
                    isSelected = false,
                    mimeType = "MockPhase",
                    label = "MockLabel",
                    height = null,
                    tag = AttachmentHeaderTagType.IncludeWithWorkFile,
                    code = "MockCode",
                    timeStamp = 11111,
                    metadata = "MockMetadata",
                    dateAdded = LocalDateTime.parse("2023-10-01T12:00:00"),
                    guid = "MockGUID",
                    on = true,
                    kbyteSize = 12345,
                    isCoverImageEnabled = true,
                    enableSaveInProxy = false

                )
            ),
            parts = List((10..20).random()) {
                createMockInvoiceItem()
            },
            id = 12345
        )

        return GetInvoiceResponse(invoiceId = 12345, invoice = invoice)
    }

    /**
     * Every numeric field comes from an inclusive IntRange, for example year 1990 to 2023 and
     * price 10 to 500, and each id is drawn on its own, so none need match an invoice or repair
     * order produced elsewhere in this class. bodyStyle, engine and lineId are the only constant
     * fields.
     */
    private fun createMockROInvoiceHeader(
        invoiceItem: WorkfileInvoiceItem?
    ): InvoicePartScanSearchResult {
        return InvoicePartScanSearchResult(
            id = (1..1000).random(),
            invoiceId = (1..1000).random().toLong(),
            invoiceExtractId = (1..1000).random().toLong(),
            repairOrderId = (1..1000).random().toLong(),
            vendorId = (1..1000).random().toLong(),
            ourInvoiceNumber = "INV-${(1000..9999).random()}",
            partNumber = "PN-${(1000..9999).random()}",
            title = "Mock Part Description ${(1..100).random()}",
            price = (10..500).random(),
            cost = (5..400).random(),
            accountId = (1..1000).random(),
            repairOrderNumber = generateRandomRepairOrderNumber(),
            vin = generateRandomVIN(),
            year = (1990..2023).random().toShort(),
            makeId = "MK-${(1000..9999).random()}",
            make = generateRandomCarMake(),
            model = generateRandomCarModel(),
            bodyStyle = "Sedan",
            engine = "V6",
            lineId = "b4132454-86be-4d50-91ef-7a4145d30309"
        )
    }


    /**
     * Every call yields a new item with random ids from 1000 to 9998 and its own Account built
     * inline with the same values as createMockAccount. quantity can be 0 because nextInt(0, 10)
     * spans 0 to 9, partTotalAmount is drawn on its own rather than derived from quantity and
     * price, and invoiceTaxId and invoiceId are always 1.
     */
    private fun createMockInvoiceItem(): WorkfileInvoiceItem {
        return WorkfileInvoiceItem(
            id = Random.nextLong(1000, 9999),
            invoiceTaxId = 1,
            repairOrderId = Random.nextLong(1000, 9999),
            vendorId = Random.nextLong(1000, 9999),
            accountId = Random.nextLong(1000, 9999),
            accountType = Account(
                accountType = "Type1",
                accountTypeDefinition = "Type Definition",
                laborTaxable = true,
                laborTaxRate = 20.0,
                accountTypeName = "TypeName",
                name = "Full Name",
                id = 123,
                code = "ACC123",
                description = "Account Name",
                status = 1,
                isCostable = true
            ),
            partNumber = generateRandomPartNumber(),
            partDescription = generateRandomCarPartDescription(),
            quantity = Random.nextInt(0, 10),
            price = Random.nextDouble(10.0, 500.0),
            cost = Random.nextDouble(5.0, 400.0),
            listPrice = Random.nextDouble(100.0, 1000.0),
            partTotalAmount = Random.nextDouble(90.0, 950.0),
            description = "Repair Order Item 1",
            taxRate = Random.nextDouble(0.0, 10.0),
            refGuid = "GUID${Random.nextInt(1000, 9999)}",
            invoiceId = 1
        )
    }

    /**
     * Picks 17 characters independently from a set that leaves out I, O and Q, so the result has
     * the usual VIN length and alphabet but no other structure.
     */
    private fun generateRandomVIN(): String {
        val chars = "ABCDEFGHJKLMNPRSTUVWXYZ0123456789"
        return (1..17)
            .map { chars.random() }
            .joinToString("")
    }

    /**
     * Fills every Vehicle field, mixing fixed strings with prefixed four-digit codes such as MK
     * followed by 1000 to 9999. modelYear spans 1990 to 2023 and mileage 0 to 200000, both
     * inclusive, and ncbEligible is an even pick between true and false.
     */
    private fun createMockVehicle(): Vehicle {
        return Vehicle(
            bodyType = "SUV",
            vinCode = "VIN${(1000..9999).random()}",
            vehicleId = "CCC${(1000..9999).random()}",
            modelYear = (1990..2023).random(),
            manufactureName = generateRandomCarMake(),
            makeCode = "MK${(1000..9999).random()}",
            makeTitle = generateRandomCarModel(),
            modelCode = "MD${(1000..9999).random()}",
            modelNumber = "MN${(1000..9999).random()}",
            engineType = "Sedan",
            beginningSerialVin = "BS${(1000..9999).random()}",
            engineDescription = "V6",
            engineCode = "EN${(1000..9999).random()}",
            isLocked = true,
            ncbEligible = listOf(true, false).random(),
            frontToe = (1..10).random(),
            rearToe = (1..10).random(),
            maxFWS = (1..5).random(),
            maxFWP = (0..5).random(),
            exteriorPrimaryColor = generateRandomCarColor(),
            exteriorSecondaryColor = generateRandomCarColor(),
            ccStockNumber = "TR${(1000..9999).random()}",
            physicalCondition = "PC${(1000..9999).random()}",
            vehicleTypeCode = "CA",
            licensePlate = "PLATE ${(1000..9999).random()}",
            mileage = (0..200000).random().toLong(),
            driveType = "CH${(1000..9999).random()}",
            drivePorts = "SUB${(1000..9999).random()}",
            seatingTitle = "Option1,Option2",
            standardOptionsCode = "OSC${(1000..9999).random()}",
            stdOptionsDescription = "Package1",
            optOptionsDescription = "Package2",
            standardOptionsList = listOf("Package1", "Package2"),
            standardOptions = mutableListOf("Option1", "Option2"),
            optionalOptions = listOf("Option1", "Option2"),
            optionalOptionsList = listOf("Package1", "Package2"),
            damageDescription = "Minor impact on the rear bumper",
            dateLastRepaired = LocalDateTime.parse("2023-01-01T00:00:00"),
            plateExpiration = LocalDateTime.parse("2027-11-01T00:00:00"),
            internalDamage = "Scratch on the left door"
        )
    }

    /**
     * Returns one of ten makes with equal probability; the list is rebuilt on each call.
     */
    private fun generateRandomCarMake(): String {
        val carMakes = listOf(
            "Toyota", "Ford", "Chevrolet", "Honda", "Nissan", "BMW", "Mercedes", "Audi", "Volkswagen", "Hyundai"
        )
        return carMakes.random()
    }

    /**
     * Drawn independently of generateRandomCarMake, so a make and model produced together need not
     * belong to each other.
     */
    private fun generateRandomCarModel(): String {
        val carModels = listOf(
            "Corolla", "F-150", "Civic", "Altima", "Camry", "Accord", "Mustang", "Explorer", "RAV4", "CR-V"
        )
        return carModels.random()
    }

    /**
     * createMockVehicle calls this twice, and since each call draws separately the primary and
     * secondary colours can be the same.
     */
    private fun generateRandomCarColor(): String {
        val carColors = listOf(
            "Red", "Blue", "Black", "White", "Silver", "Gray", "Green", "Yellow", "Orange", "Brown"
        )
        return carColors.random()
    }

    /**
     * Each character is drawn with replacement from 36 letters and digits, so a length of 4 gives
     * one of 36^4 = 1,679,616 strings and longer lengths many more.
     */
    private fun generateRandomPartNumber(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val length = Random.nextInt(4, 13) // Random length between 4 and 12
        return (1..length)
            .map { chars[Random.nextInt(chars.length)] }
            .joinToString("")
    }

    /**
     * Joins one of ten adjectives and one of ten part names with a space, giving 100 possible
     * descriptions; indexes 0 and 1 yield Durable Brake Pad.
     */
    private fun generateRandomCarPartDescription(): String {
        val partAdjectives = listOf(
            "Durable", "High-Quality", "Reliable", "Efficient", "Advanced",
            "Premium", "Heavy-Duty", "Lightweight", "Compact", "Versatile"
        )
        val partNames = listOf(
            "Engine", "Brake Pad", "Suspension", "Alternator", "Radiator",
            "Battery", "Fuel Pump", "Exhaust", "Transmission", "Air Filter"
        )
        return "${partAdjectives[Random.nextInt(partAdjectives.size)]} ${partNames[Random.nextInt(partNames.size)]}"
    }

    /**
     * Returns four headers in a fixed order, each with a random vendor name and amount. The first
     * is Processing, sets only invoiceExtractId among the ids and is stamped with the current
     * time. The second has an id and a repair order number but no extract or invoice id, and the
     * last two carry both invoiceId and invoiceExtractId. Omitted arguments take
     * InvoiceScanHeader's constructor defaults.
     */
    private fun createMockInvoiceSearchResults(): List<InvoiceScanHeader> {
        return listOf(
            InvoiceScanHeader(
                invoiceExtractId = 1,
                status = "Processing",
                vendorName = generateRandomVendorName(),
                amount = generateRandomAmount(),
                dateCreated = LocalDateTime.now()
            ),
            InvoiceScanHeader(
                id = 2,
                status = "ReadyForReview",
                vendorName = generateRandomVendorName(),
                amount = generateRandomAmount(),
                repairOrderNumber = generateRandomRepairOrderNumber(),
                invoiceNumber = generateRandomInvoiceNumber(),
                dateCreated = LocalDateTime.parse("2025-03-01T12:00:00")
            ),
            InvoiceScanHeader(
                invoiceId = 1,
                id = 3,
                invoiceExtractId = 812384821,
                status = "ReadyForReview",
                vendorName = generateRandomVendorName(),
                amount = generateRandomAmount(),
                invoiceNumber = generateRandomInvoiceNumber(),
                dateCreated = LocalDateTime.parse("2025-04-03T12:00:00")
            ),
            InvoiceScanHeader(
                invoiceId = 2,
                invoiceExtractId = 1234214124,
                status = "ReadyForReview",
                vendorName = generateRandomVendorName(),
                amount = generateRandomAmount(),
                invoiceNumber = generateRandomInvoiceNumber(),
                dateCreated = LocalDateTime.parse("2025-04-04T12:00:00")
            )
        )
    }

    /**
     * Returns a new Account with the same fixed values on every call, so accounts from separate
     * calls are equal in content but distinct objects.
     */
    private fun createMockAccount(): Account {
        return Account(
            accountType = "Type1",
            accountTypeDefinition = "Type Definition",
            laborTaxable = true,
            laborTaxRate = 20.0,
            accountTypeName = "TypeName",
            name = "Full Name",
            id = 123,
            code = "ACC123",
            description = "Account Name",
            status = 1,
            isCostable = true
        )
    }

    /**
     * Only name is random and every other field is fixed, so vendors from different calls differ
     * in name alone.
     */
    private fun createMockVendor(): Vendor {
        return Vendor(
            id = 1,
            name = generateRandomVendorName(),
            webSiteAddress = "http://vendor1.com",
            email = "contact@vendor1.com",
            accountCode = "ACC123",
            creditTerms = 30,
            discountPercentage = 5,
            flatDiscountAmount = 10.0,
            flatFeeAmount = 2.0,
            policyNotes = "Thank you for your business",
            sublet = 5.0,
            warranty = 15.0,
            paymentCode = InvoicePaymentType.CreditCard,
            isActive = true,
            isAccountCode = true,
            isApprovedSource = false,
            isEcommerce = false,
            isOemBusiness = false,
            isOtherBusiness = false,
            isPartsSource = false,
            isSublet = true,
            isUpdateOwnerView = false,
            isUpdateSource = false,
            location = null,
            matchCode = null,
            isNotifyPartsSource = true,
            emailPartsSource = "notify@vendor1.com",
            calendarColor = null,
            calendarIcon = null,
            notes = "Preferred vendor",
            taxExempt = true,
            taxLocation = "Main Location",
            certifiedPartExchanger = 1,
            sublineType = 1,
            efleetFtpLocationID = 1,
            ashToSec = false
        )
    }

    /**
     * Returns the scan together with a separate invoice detail. The repair order number and id are
     * drawn once, so the scan holds a matching pair, while the detail uses its own repairOrderId
     * 54321 and a second createMockVendor call, so the two vendor names usually differ.
     */
    private fun createMockInvoiceScan(procurementExtractId: Long): Pair<InvoiceScan, WorkfileInvoiceDetail> {
        val repairOrderNumber = generateRandomRepairOrderNumber()
        val repairOrderId = generateRandomRepairOrderId()

        // procurementExtractId echoes the argument, the scan's single part has status Scan while
        // the scan itself is ReadyForReview, and dateUpdated is the current time, so it changes on
        // every call.
        val invoiceScan = InvoiceScan(
            id = 12345,
            procurementExtractId = procurementExtractId,
            cccMasterId = 54321,
            repairFacilityId = 123,
            accountId = null,
            repairOrderNumber = repairOrderNumber,
            repairOrderId = repairOrderId,
            attachments = listOf(
                AttachmentHeader(
                    isSelected = false,
                    mimeType = "Phase1",
                    label = "Label1",
                    height = null,
                    tag = AttachmentHeaderTagType.IncludeWithWorkFile,
                    code = "Code1",
                    timeStamp = 11111,
                    metadata = "Metadata1",
                    dateAdded = LocalDateTime.parse("2023-10-01T12:00:00"),
                    guid = "GUID1",
                    on = true,
                    kbyteSize = 22222,
                    isCoverImageEnabled = true,
                    enableSaveInProxy = false

                )
            ),
            parts = listOf(
                InvoiceScanItem(
                    id = 1,
                    invoiceScanId = 12345,
                    vendorId = 23456,
                    accountId = 34567,
                    partNumber = "PN123",
                    partDescription = "Part Description",
                    accountType = "",
                    accountTypeId = 10,
                    quantity = 100.0,
                    sell = 90.0,
                    list = 5.0,
                    total = 1234.22,
                    issues = 0.0,
                    account = createMockAccount(),
                    notes = null,
                    internal = false,
                    vinDecoded = null,
                    status = InvoiceScanItemStatus.Scan
                )
            ),
            vendor = createMockVendor(),
            status = InvoiceScanStatus.ReadyForReview,
            paymentType = InvoicePaymentType.COD,
            discount = 5.0,
            invoiceNumber = generateRandomInvoiceNumber(),
            totalAmount = generateRandomAmount(),
            tax = 10.0,
            freightCharges = 15.0,
            sourceFolder = "Source1",
            createUser = User(
                id = 1,
                name = "User1",
                fullName = "Worker User1",
                organizationName = "User One"
            ),
            updateUser = User(
                id = 1,
                name = "User1",
                fullName = "Worker User1",
                organizationName = "User One"
            ),
            deleteUser = User(
                id = 2,
                name = "User2",
                fullName = "Worker User2",
                organizationName = "User Two"
            ),
            issueUser = User(
                id = 3,
                name = "User3",
                fullName = "Worker User3",
                organizationName = "User Three"
            ),
            dateCreated = LocalDateTime.parse("2025-10-01T12:00:00"),
            dateUpdated = LocalDateTime.now(),
            dateProcessingStarted = LocalDateTime.parse("2025-10-02T12:00:00"),
            dateProcessingCompleted = LocalDateTime.parse("2025-10-03T12:00:00")
        )
        // The second element shares the part number PN123 with the scan item, but all its other
        // values are independent fixed numbers.
        return Pair(
            invoiceScan,
            WorkfileInvoiceDetail(
                vendorId = 45678,
                vendor = createMockVendor(),
                freightCharges = 5.0,
                status = InvoiceStatus.Draft,
                paymentType = InvoicePaymentType.OnAccount,
                checkNumber = "CHK123456",
                invoiceNumber = "INV123456",
                hasCheckBeenIssued = true,
                totalAmount = 200.0,
                discount = 10.0,
                tax = 15.0,
                dateCreated = LocalDateTime.parse("2023-10-01T12:00:00"),
                dateUpdated = LocalDateTime.parse("2023-10-01T12:00:00"),
                createUser = "Completed",
                repairOrderId = 54321,
                attachments = listOf(
                    AttachmentHeader(
                        isSelected = false,
                        mimeType = "Phase1",
                        label = "Label1",
                        height = null,
                        tag = AttachmentHeaderTagType.IncludeWithWorkFile,
                        code = "Code1",
                        timeStamp = 11111,
                        metadata = "Metadata1",
                        dateAdded = LocalDateTime.parse("2023-10-01T12:00:00"),
                        guid = "GUID1",
                        on = true,
                        kbyteSize = 22222,
                        isCoverImageEnabled = true,
                        enableSaveInProxy = false

                    )
                ),
                parts = listOf(
                    WorkfileInvoiceItem(
                        id = 1,
                        invoiceTaxId = 98765,
                        repairOrderId = 23456,
                        vendorId = 34567,
                        accountId = 45678,
                        accountType = createMockAccount(),
                        partNumber = "PN123",
                        partDescription = "Part Description",
                        quantity = 10,
                        price = 100.0,
                        cost = 90.0,
                        listPrice = 1000.0,
                        partTotalAmount = 950.0,
                        description = "Repair Order Item Description",
                        taxRate = 5.0,
                        refGuid = "GUID123",
                        invoiceId = 1
                    )
                ),
                id = 98765
            )
        )
    }

    /**
     * Each of the seven digits spans 0 to 9, so leading zeros are kept, as in INV 0048213, because
     * the value is built as a string and never parsed as a number.
     */
    private fun generateRandomInvoiceNumber(): String {
        return "INV " + (1..7).map { Random.nextInt(0, 10) }.joinToString("")
    }

    /**
     * Rounds to cents: 1234.5678 * 100 = 123456.78, round gives 123457.0, and dividing by 100
     * yields 1234.57. kotlin.math.round sends exact halves to the even neighbour, and the result
     * lies between 50.00 and at most 5000.00.
     */
    private fun generateRandomAmount(): Double {
        return round(Random.nextDouble(50.0, 5000.0) * 100) / 100.0
    }

    /**
     * nextLong excludes its upper bound, so ids run from 100 to 1000000 inclusive.
     */
    private fun generateRandomRepairOrderId(): Long {
        return Random.nextLong(100, 1000001)
    }

    /**
     * Each of the eight digits is drawn from 1 to 9, so no zero ever appears, as in RO 48251937,
     * unlike generated invoice numbers.
     */
    private fun generateRandomRepairOrderNumber(): String {
        val length = 8
        return "RO " + (1..length).map { Random.nextInt(1, 10) }.joinToString("")
    }

    /**
     * Pairs one of ten prefixes with one of ten suffixes, giving 100 possible names such as Quick
     * Auto Parts; the trailing comma in the second list adds no element.
     */
    private fun generateRandomVendorName(): String {
        val firstNames = listOf("Quick", "Bright", "Shiny", "Fast", "Reliable", "Trusty", "Prime", "Elite", "Top", "Super")
        val lastNames = listOf("Car Parts", "Auto Parts", "Vehicle Parts","Motor Parts", "Engine Parts", "Spare Parts", "Replacement Parts", "Performance Parts","OEM Parts", "Aftermarket Parts", )
        return "${firstNames.random()} ${lastNames.random()}"
    }
}
